/*
 * Maps an exhaust API model to a Product under the exhaust category constant. It fills type,
 * colour and width and leaves every other characteristic slot at 0.
 */
package ru.jalsatro.candy.logic.mapper.Product;

import java.math.BigDecimal;

import ru.jalsatro.candy.api.entity.productModels.ProductApiExhaustModel;
import ru.jalsatro.candy.constants.Constants;
import ru.jalsatro.candy.entities.Product;
import ru.jalsatro.candy.logic.services.dictionary.IDictionaryService;

public class ProductApiExhaustModelMapp extends BaseProductMapper<ProductApiExhaustModel> {

    public ProductApiExhaustModelMapp(IDictionaryService dictionaryService) {
        super(dictionaryService);
    }

    @Override
    protected Product mapToProduct(ProductApiExhaustModel apiModel){
        // As in the other mappers, the id is 0 and the price is wrapped in a BigDecimal. Colour
        // and width take the two slots right after type, matching the order of FilterModel's
        // Colour and Width fields.
        return new Product(0,
                apiModel.getModel(),
                apiModel.getOrder(),
                apiModel.getManufacturerCode(),
                new BigDecimal(apiModel.getPrice()),
                Constants.Exhaust_Category_Id,
                apiModel.getType(),
                apiModel.getColour(),
                apiModel.getWidth(),
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0);
    }
}

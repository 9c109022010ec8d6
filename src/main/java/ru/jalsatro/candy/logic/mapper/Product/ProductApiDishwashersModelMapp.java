/*
 * Maps a dishwasher API model to a Product under the dishwasher category constant. After the
 * common fields and type, only the load slot is filled.
 */
package ru.jalsatro.candy.logic.mapper.Product;

import java.math.BigDecimal;

import ru.jalsatro.candy.api.entity.productModels.ProductApiDishwashersModel;
import ru.jalsatro.candy.constants.Constants;
import ru.jalsatro.candy.entities.Product;
import ru.jalsatro.candy.logic.services.dictionary.IDictionaryService;

public class ProductApiDishwashersModelMapp extends BaseProductMapper<ProductApiDishwashersModel> {

    public ProductApiDishwashersModelMapp(IDictionaryService dictionaryService) {
        super(dictionaryService);
    }

    @Override
    protected Product mapToProduct(ProductApiDishwashersModel apiModel){
            // The arguments are, in order: id 0, model, order, manufacturer code, price wrapped in
            // a BigDecimal, category and type. The characteristic slots follow in the order of
            // FilterModel's filter fields. Load sits in its slot as getLoad returns it, and every
            // other slot is 0.
            return new Product(0,
                    apiModel.getModel(),
                    apiModel.getOrder(),
                    apiModel.getManufacturerCode(),
                    new BigDecimal(apiModel.getPrice()),
                    Constants.Dishwashers_Category_Id,
                    apiModel.getType(),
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
                    apiModel.getLoad(),
                    0,
                    0,
                    0);
    }
}

/*
 * Maps an oven API model to a Product under the oven category constant. It fills type, colour,
 * oven type, range, style, heat type and clearance type, and leaves the other slots at 0.
 */
package ru.jalsatro.candy.logic.mapper.Product;

import java.math.BigDecimal;

import ru.jalsatro.candy.api.entity.productModels.ProductApiOvenSurfacesModel;
import ru.jalsatro.candy.constants.Constants;
import ru.jalsatro.candy.entities.Product;
import ru.jalsatro.candy.logic.services.dictionary.IDictionaryService;

public class ProductApiOvenSurfacesModelMapp extends BaseProductMapper<ProductApiOvenSurfacesModel> {

    public ProductApiOvenSurfacesModelMapp(IDictionaryService dictionaryService) {
        super(dictionaryService);
    }

    @Override
    protected Product mapToProduct(ProductApiOvenSurfacesModel apiModel) {
            // Oven type and clearance type come from nested objects through getValueId, so a null
            // one throws NullPointerException out of generateProduct. Range, style and heat type
            // are passed as returned. All slots follow the order of FilterModel's filter fields.
            return new Product(0,
                    apiModel.getModel(),
                    apiModel.getOrder(),
                    apiModel.getManufacturerCode(),
                    new BigDecimal(apiModel.getPrice()),
                    Constants.Oven_Category_Id,
                    apiModel.getType(),
                    apiModel.getColour(),
                    0,
                    apiModel.getOvenType().getValueId(),
                    apiModel.getRange(),
                    apiModel.getStyle(),
                    apiModel.getHeatType(),
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    apiModel.getClearanceType().getValueId());
    }
}

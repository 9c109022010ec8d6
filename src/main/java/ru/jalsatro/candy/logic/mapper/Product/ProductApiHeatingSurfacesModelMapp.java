/*
 * Maps a heating-surface API model to a Product under the heating-surfaces category constant. It
 * fills type, colour, heat type, surface type, GazControl and zone heating, and leaves every other
 * slot at 0.
 */
package ru.jalsatro.candy.logic.mapper.Product;

import java.math.BigDecimal;

import ru.jalsatro.candy.api.entity.productModels.ProductApiHeatingSurfacesModel;
import ru.jalsatro.candy.constants.Constants;
import ru.jalsatro.candy.entities.Product;
import ru.jalsatro.candy.logic.services.dictionary.IDictionaryService;

public class ProductApiHeatingSurfacesModelMapp extends BaseProductMapper<ProductApiHeatingSurfacesModel> {

    public ProductApiHeatingSurfacesModelMapp(IDictionaryService dictionaryService) {
        super(dictionaryService);
    }

    @Override
    protected Product mapToProduct(ProductApiHeatingSurfacesModel apiModel) {
            // Surface type, GazControl and zone heating are read from nested objects through
            // getValueId. If any of them is null, a NullPointerException leaves generateProduct
            // before any values are built. Heat type is passed as returned. The slots follow the
            // order of FilterModel's filter fields.
            return new Product(0,
                    apiModel.getModel(),
                    apiModel.getOrder(),
                    apiModel.getManufacturerCode(),
                    new BigDecimal(apiModel.getPrice()),
                    Constants.HeatingSurfaces_Category_Id,
                    apiModel.getType(),
                    apiModel.getColour(),
                    0,
                    0,
                    0,
                    0,
                    apiModel.getHeatType(),
                    apiModel.getSurfaceType().getValueId(),
                    apiModel.getGazControl().getValueId(),
                    apiModel.getZoneHeating().getValueId(),
                    0,
                    0,
                    0,
                    0,
                    0,
                    0);
    }
}

/*
 * Maps a washer API model to a Product under the washer category constant. After the common fields
 * and type, only the load slot is filled.
 */
package ru.jalsatro.candy.logic.mapper.Product;

import java.math.BigDecimal;

import ru.jalsatro.candy.api.entity.productModels.ProductApiWasherModel;
import ru.jalsatro.candy.constants.Constants;
import ru.jalsatro.candy.entities.Product;
import ru.jalsatro.candy.logic.services.dictionary.IDictionaryService;

public class ProductApiWasherModelMapp extends BaseProductMapper<ProductApiWasherModel> {

    public ProductApiWasherModelMapp(IDictionaryService dictionaryService) {
        super(dictionaryService);
    }

    @Override
    protected Product mapToProduct(ProductApiWasherModel apiModel) {
            // Unlike the dishwasher mapper, load here is a nested object whose value id is taken.
            // A null getLoad result therefore throws NullPointerException out of generateProduct.
            // The slots follow the order of FilterModel's filter fields, with 0 wherever the
            // washer has no value.
            return new Product(0,
                    apiModel.getModel(),
                    apiModel.getOrder(),
                    apiModel.getManufacturerCode(),
                    new BigDecimal(apiModel.getPrice()),
                    Constants.Washer_Category_Id,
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
                    apiModel.getLoad().getValueId(),
                    0,
                    0,
                    0);
    }
}

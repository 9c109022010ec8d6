/*
 * Maps a fridge API model to a Product under the fridge category constant. It sets type, defrost
 * and fresh zone and zeroes the other characteristic slots.
 */
package ru.jalsatro.candy.logic.mapper.Product;

import java.math.BigDecimal;

import ru.jalsatro.candy.api.entity.productModels.ProductApiFridgeModel;
import ru.jalsatro.candy.constants.Constants;
import ru.jalsatro.candy.entities.Product;
import ru.jalsatro.candy.logic.services.dictionary.IDictionaryService;

public class ProductApiFridgeModelMapp extends BaseProductMapper<ProductApiFridgeModel> {

    public ProductApiFridgeModelMapp(IDictionaryService dictionaryService) {
        super(dictionaryService);
    }

    @Override
    protected Product mapToProduct(ProductApiFridgeModel apiModel) {
            // Defrost and fresh zone fill the last-but-two and last-but-one slots, matching
            // FilterModel's Defrost and FreshZone fields. Fresh zone is a nested object whose
            // value id is taken. If getFreshZone returns null, the NullPointerException escapes
            // generateProduct, because only the value-list step catches exceptions.
            return new Product(0,
                    apiModel.getModel(),
                    apiModel.getOrder(),
                    apiModel.getManufacturerCode(),
                    new BigDecimal(apiModel.getPrice()),
                    Constants.Fridge_Category_Id,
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
                    0,
                    apiModel.getDefrost(),
                    apiModel.getFreshZone().getValueId(),
                    0);
    }
}

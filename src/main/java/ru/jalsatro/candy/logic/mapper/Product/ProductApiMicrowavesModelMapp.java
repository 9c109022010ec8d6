/*
 * Maps a microwave API model to a Product under the microwave category constant. It fills type,
 * colour, niche height and capacity, and leaves the other characteristic slots at 0.
 */
package ru.jalsatro.candy.logic.mapper.Product;

import java.math.BigDecimal;

import ru.jalsatro.candy.api.entity.productModels.ProductApiMicrowavesModel;
import ru.jalsatro.candy.constants.Constants;
import ru.jalsatro.candy.entities.Product;
import ru.jalsatro.candy.logic.services.dictionary.IDictionaryService;

public class ProductApiMicrowavesModelMapp extends BaseProductMapper<ProductApiMicrowavesModel> {

    public ProductApiMicrowavesModelMapp(IDictionaryService dictionaryService) {
        super(dictionaryService);
    }

    @Override
    protected Product mapToProduct(ProductApiMicrowavesModel apiModel) {
            // Colour sits right after type. Niche height and capacity take the slots matching
            // FilterModel's NicheHeight and Capacity fields, and both are passed as their getters
            // return them, not unwrapped through getValueId.
            return new Product(0,
                    apiModel.getModel(),
                    apiModel.getOrder(),
                    apiModel.getManufacturerCode(),
                    new BigDecimal(apiModel.getPrice()),
                    Constants.Microwaves_Category_Id,
                    apiModel.getType(),
                    apiModel.getColour(),
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    apiModel.getNicheHeight(),
                    apiModel.getCapacity(),
                    0,
                    0,
                    0,
                    0);
    }
}

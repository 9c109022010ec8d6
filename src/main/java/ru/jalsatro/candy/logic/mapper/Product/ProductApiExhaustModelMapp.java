package ru.jalsatro.candy.logic.mapper.Product;

import java.math.BigDecimal;

import ru.jalsatro.candy.api.entity.productModels.ProductApiExhaustModel;
import ru.jalsatro.candy.entities.Product;
import ru.jalsatro.candy.logic.services.dictionary.IDictionaryService;

public class ProductApiExhaustModelMapp extends BaseProductMapper<ProductApiExhaustModel> {

    public ProductApiExhaustModelMapp(IDictionaryService dictionaryService) {
        super(dictionaryService);
    }

    @Override
    protected Product mapToProduct(ProductApiExhaustModel apiModel){
        final BigDecimal bigDecimal = new BigDecimal(apiModel.getPrice());
        return new Product(0,
                apiModel.getModel(),
                apiModel.getOrder(),
                apiModel.getManufacturerCode(),
                bigDecimal,
                3,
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

/*
 * Holds the fields common to every catalogue product that Gson reads from the catalog calls, and
 * subclasses add their category-specific fields. Numeric codes arrive as strings and are parsed on
 * read.
 */
package ru.jalsatro.candy.api.entity.productModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.constants.enums.DictionaryType;
import ru.jalsatro.candy.core.helpers.attributes.ValueNameAndOrderPosition;

/**
 * Базовая модель продукции из WEB API
 */

public abstract class BaseProductApiModel {

    @SerializedName("Type")
    @Expose
    protected String type;
    @SerializedName("Model")
    @Expose
    protected String model;
    @SerializedName("Model_Type")
    @Expose
    protected String modelType;
    /**
     * Order is a raw long from JSON and is separate from the order numbers in the annotations.
     */
    @SerializedName("Order")
    @Expose
    protected long order;
    @SerializedName("ManufacturerCode")
    @Expose
    protected String manufacturerCode;
    /**
     * Stays null when the response has no "Images" key.
     */
    @SerializedName("Images")
    @Expose
    protected List<String> images = null;
    @SerializedName("deleted")
    @Expose
    protected String deleted;
    @SerializedName("Price")
    @Expose
    protected String price;

    public String getModel() {
        return model;
    }

    public String getModelType() {
        return modelType;
    }

    public long getOrder() {
        return order;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * Only the exact string "1" counts as deleted; null, "0" or "true" all give false.
     */
    public boolean getDeleted() {
        return deleted != null && deleted.equals("1");
    }

    @ValueNameAndOrderPosition(nameKey = R.string.products_type , order = 1, dictionaryType = DictionaryType.TypeDict)
    public int getType() {
        // A null or empty type gives 0, and "12" gives 12. Its annotation order of 1 and the
        // manufacturer code's order of 100 bracket the subclasses' orders, which run no higher
        // than 19.
        return type != null && !type.isEmpty() ? Integer.parseInt(type) : 0;
    }

    @ValueNameAndOrderPosition(nameKey = R.string.subtitle_manufacturerCode, order = 100)
    public String getManufacturerCode() {
        return manufacturerCode;
    }

    public String getPrice() {
        return price;
    }

}

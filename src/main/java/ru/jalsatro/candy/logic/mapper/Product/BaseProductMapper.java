/*
 * Turns an API product model into a Product in two stages. First, a subclass's mapToProduct fills
 * the fixed fields. Then generateProduct reflects over the model's public methods marked
 * @ValueNameAndOrderPosition, invokes each one and turns its result into display text, either
 * directly or through a dictionary-service lookup. It tags that text with the annotation's name
 * key and order, sorts it by order, stores it on the product as ProductValue entries and copies
 * the model's images.
 */
package ru.jalsatro.candy.logic.mapper.Product;

import android.support.annotation.NonNull;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.jalsatro.candy.api.entity.DictValueApiModel;
import ru.jalsatro.candy.api.entity.ValueApiModel;
import ru.jalsatro.candy.api.entity.productModels.BaseProductApiModel;
import ru.jalsatro.candy.constants.enums.DictionaryType;
import ru.jalsatro.candy.core.helpers.attributes.ValueNameAndOrderPosition;
import ru.jalsatro.candy.entities.Product;
import ru.jalsatro.candy.entities.ProductValue;
import ru.jalsatro.candy.logic.services.dictionary.IDictionaryService;

public abstract class BaseProductMapper<T extends BaseProductApiModel> {

    protected IDictionaryService mDictionaryService;

    public BaseProductMapper(IDictionaryService dictionaryService) {
        mDictionaryService = dictionaryService;
    }

    /**
     * Subclass hook for the fixed fields. If it returns null, generateProduct skips the value step
     * and returns null.
     */
    protected abstract Product mapToProduct(T apiModel);

    public Product generateProduct(T apiModel){
        Product product = mapToProduct(apiModel);
        if (product != null){
            initListValue(product,apiModel);
        }
        return product;
    }

    private void initListValue(final Product product, final T productModel){
        // This list is shared with the dictionary subscriptions below. A looked-up value only
        // reaches the product if it is emitted before the sort at the end of this method.
        final List<ValueNameAndOrder> values = new ArrayList<>();
        // getMethods lists public methods, inherited ones included, in no fixed order, which is
        // why the collected values are sorted by the annotation's order afterwards.
        Method[] methods = productModel.getClass().getMethods();
        for (Method method : methods) {
            Annotation a = method.getAnnotation(ValueNameAndOrderPosition.class);

            if (a instanceof ValueNameAndOrderPosition){
                // An exception from invoking a getter or converting its result is printed, only
                // that value is skipped, and the loop moves on to the next method.
                try {
                    final ValueNameAndOrderPosition annotation = (ValueNameAndOrderPosition)a;
                    Object object = method.invoke(productModel);

                    // Null results and empty strings produce no entry.
                    if(object != null && !object.equals("")){
                        if (annotation.dictionaryType() != DictionaryType.Empty){
                            int dictCode = 0;
                            final StringBuilder stringBuilder = new StringBuilder();
                            // For a dictionary-backed value, the code comes straight from an
                            // Integer or from a DictValueApiModel's value id; any other type
                            // leaves it at 0.
                            if (object instanceof Integer){
                                dictCode = (int)object;

                            } else if (object instanceof DictValueApiModel){
                                dictCode = ((DictValueApiModel) object).getValueId();

                                String str = ((DictValueApiModel) object).getTextExpand();
                                // Extended text is appended after a blank line, so dictionary text
                                // "A" with extension "B" becomes "A\n\nB".
                                if(!str.isEmpty()){
                                    stringBuilder.append("\n\n".concat(str));
                                }
                            }

                            // A code of 0 means there is no dictionary entry, so no lookup is
                            // made.
                            if (dictCode != 0){
                                mDictionaryService
                                        .getObservable(dictCode, annotation.dictionaryType())
                                        .subscribe(dictionary -> {
                                            final String dictValue = dictionary.getValue().concat(stringBuilder.toString());
                                            values.add(new ValueNameAndOrder(annotation.nameKey(),annotation.order(),dictValue));
                                        });
                            }

                        } else {
                            // For a plain value, a String is used as is, an Integer as its decimal
                            // text, and a ValueApiModel as its value plus any extended text. Any
                            // other type leaves the string empty, and nothing is added.
                            String string = "";
                            if (object instanceof String){
                                string = (String)object;
                            } else if (object instanceof Integer){
                                string = object.toString();
                            } else if (object instanceof ValueApiModel){
                                string = ((ValueApiModel) object).getValue();

                                String str = ((ValueApiModel) object).getTextExpand();
                                if(!str.isEmpty()){
                                    string = string.concat("\n\n").concat(str);
                                }
                            }

                            if(!string.isEmpty()){
                                values.add(new ValueNameAndOrder(annotation.nameKey(),annotation.order(),string));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The sort compares order only and is stable, so entries with equal order keep the unfixed
        // reflection order.
        Collections.sort(values);
        ArrayList<ProductValue> productValues = new ArrayList<>();
        for (ValueNameAndOrder v: values) {
            // Drops entries whose text ended up empty, such as an empty dictionary value with no
            // extension.
            if (!v.getValue().isEmpty()){
                productValues.add(new ProductValue(v.nameKey,v.getValue()));
            }
        }
        product.setProductValues(productValues);

        product.setProductImages(productModel.getImages());
    }

    /**
     * Pairs a display value with its annotation's name key and order; comparison uses the order
     * alone.
     */
    private class ValueNameAndOrder implements Comparable<ValueNameAndOrder>{
        private int nameKey;
        private int order;
        private String value;

        public ValueNameAndOrder(int nameKey, int order, String value) {
            this.nameKey = nameKey;
            this.order = order;
            this.value = value;
        }

        public int getNameKey() {
            return nameKey;
        }

        public int getOrder() {
            return order;
        }

        public String getValue() {
            return value;
        }


        @Override
        public int compareTo(@NonNull ValueNameAndOrder o) {
            return Integer.compare(getOrder(), o.getOrder());
        }
    }
}

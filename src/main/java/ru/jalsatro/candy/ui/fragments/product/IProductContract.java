/*
 * Defines the contract for the product screen. The presenter loads one product by id, and the view
 * exposes show and hide calls for two loaders. The view also takes the product's values and its
 * image names, together with the image service and type used to load them.
 */
package ru.jalsatro.candy.ui.fragments.product;

import java.util.List;

import ru.jalsatro.candy.constants.enums.ImgType;
import ru.jalsatro.candy.entities.ProductValue;
import ru.jalsatro.candy.logic.services.files.IImgService;
import ru.jalsatro.candy.ui.infrastructures.base.mvp.BasePresenter;
import ru.jalsatro.candy.ui.infrastructures.base.mvp.BaseView;

public interface IProductContract {
    interface Presenter extends BasePresenter {

        void initProductsById(int productId);
    }

    interface View extends BaseView<Presenter> {
        void viewImageLoader();

        void hideImageLoader();

        void viewProductValueLoader();

        void hideProductValueLoader();

        void initProductValue(List<ProductValue> values);

        /**
         * The image service and type come with the list so the view can load each name itself.
         */
        void initImages(List<String> images, IImgService mFilesService, ImgType imgType);
    }
}

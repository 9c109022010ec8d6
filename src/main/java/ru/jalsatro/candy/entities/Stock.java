/*
 * Holds a promotional banner's image file name and its text; both are set once in the constructor
 * and only read afterwards through getters.
 */
package ru.jalsatro.candy.entities;

public class Stock {

    /*
    • Имя файла изображения
    • Текст на баннере
     */

    private String mStockImagePath;

    private String mStockContent;

    public Stock(String stockImagePath, String stockContent) {
        mStockImagePath = stockImagePath;
        mStockContent = stockContent;
    }

    public String getStockImagePath() {
        return mStockImagePath;
    }

    public String getStockContent() {
        return mStockContent;
    }
}

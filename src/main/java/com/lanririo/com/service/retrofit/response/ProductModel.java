/*
 * Groups product items into typed suites, each suite with a name, an icon and its own product
 * list.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class ProductModel {
    /**
     * Starts as an empty string, so a new instance never holds a null lastVersion.
     */
    public String lastVersion = "";
    public List<ProductTypeItem> productTypeList;

    public static class ProductTypeItem {
        public String suiteName;
        public String suiteIcon;
        public List<ProductItem> productList;
        public int type;
    }

    public static class ProductItem {
        public String productName;
        public String productPic;
        public String productUrl;
    }
}

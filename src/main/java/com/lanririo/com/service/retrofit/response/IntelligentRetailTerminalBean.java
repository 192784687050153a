/*
 * Holds a list of styled groups: each StyleFunctionListBean pairs an int styleType with a list of
 * function entries. SliderPicListBean describes a picture with an int link type and URL, where
 * only the URL can be set.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class IntelligentRetailTerminalBean {
    /**
     * The only field; it stays null until filled, as there is no setter.
     */
    private List<StyleFunctionListBean> styleFunctionList;

    public List<StyleFunctionListBean> getStyleFunctionList() {
        return styleFunctionList;
    }

    public static class SliderPicListBean {
        private String pic;
        private int linkType;
        private String linkUrl;

        public String getPic() {
            return pic;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
    }

    /**
     * One group: styleType and functionList are read-only once received.
     */
    public static class StyleFunctionListBean {
        private int styleType;
        private List<FunctionListBean> functionList;

        public int getStyleType() {
            return styleType;
        }

        public List<FunctionListBean> getFunctionList() {
            return functionList;
        }

        /**
         * One function entry with name, picture, int linkType and linkUrl; every field has a
         * setter, so callers can build or rewrite entries.
         */
        public static class FunctionListBean {
            private String name;
            private String pic;
            private int linkType;
            private String linkUrl;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public int getLinkType() {
                return linkType;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }
        }
    }
}

/*
 * Aggregates five section models of one reply, each a public field that may be null.
 */
package com.lanririo.com.service.retrofit.response;

public class AppHomeResponse {

    public SliderModel sliderModel;
    public MessageModel messageModel;
    public EventListModel eventModel;
    public IconModel iconModel;
    public ProductModel productModel;
}

/*
 * Maps one customer entry from JSON, where each @SerializedName fixes the key its private field
 * binds to, so renaming a field does not change the wire format. Fields are read and written
 * through getters and setters, and toString prints every field.
 */
package com.lanririo.com.service.retrofit.response;

import com.google.gson.annotations.SerializedName;

public class ListItem {

	@SerializedName("customerIcon")
	private String customerIcon;
	@SerializedName("customerType")
	private String customerType;
	@SerializedName("sendChatStatus")
	private int sendChatStatus;
	@SerializedName("customerCode")
	private String customerCode;
	@SerializedName("customerName")
	private String customerName;

	public void setCustomerIcon(String customerIcon){
		this.customerIcon = customerIcon;
	}

	public String getCustomerIcon(){
		return customerIcon;
	}

	public void setCustomerType(String customerType){
		this.customerType = customerType;
	}

	public String getCustomerType(){
		return customerType;
	}

	public void setSendChatStatus(int sendChatStatus){
		this.sendChatStatus = sendChatStatus;
	}

	public int getSendChatStatus(){
		return sendChatStatus;
	}

	public void setCustomerCode(String customerCode){
		this.customerCode = customerCode;
	}

	public String getCustomerCode(){
		return customerCode;
	}

	public void setCustomerName(String customerName){
		this.customerName = customerName;
	}

	public String getCustomerName(){
		return customerName;
	}

	@Override
 	public String toString(){
		// Wraps every value in single quotes, including the int sendChatStatus, and prints null
		// fields as the text null.
		return 
			"ListItem{" + 
			"customerIcon = '" + customerIcon + '\'' + 
			",customerType = '" + customerType + '\'' + 
			",sendChatStatus = '" + sendChatStatus + '\'' + 
			",customerCode = '" + customerCode + '\'' + 
			",customerName = '" + customerName + '\'' + 
			"}";
		}
}

/*
 * Read-only holder for a member profile, which Gson fills by reflection from the JSON keys named
 * in each SerializedName annotation. There are no setters, so values come only from parsing. A key
 * absent from the JSON leaves its field null. Every field, BirthDate included, keeps the raw
 * string the server sent.
 */
package com.fentalin.lodhiclub.model;

import com.google.gson.annotations.SerializedName;

/**
 * A member's profile as the club server sends it; the JSON is also cached under MEMBERPROFILEDATA.
 */
public class MemberDetailResponse{

	/**
	 * Key casing must match the JSON exactly, since Gson matches SerializedName names
	 * case-sensitively.
	 */
	@SerializedName("MemCode")
	private String memCode;

	@SerializedName("CategoryName")
	private String categoryName;

	@SerializedName("EmailID")
	private String emailID;

	@SerializedName("MemberFirstName")
	private String memberFirstName;

	@SerializedName("MemberMiddleName")
	private String memberMiddleName;

	@SerializedName("MemberLastName")
	private String memberLastName;

	@SerializedName("Address1")
	private String address1;

	@SerializedName("FatherName")
	private String fatherName;

	@SerializedName("BirthDate")
	private String birthDate;

	@SerializedName("CityName")
	private String cityName;

	@SerializedName("MobileNo")
	private String mobileNo;

	public String getMemCode(){
		return memCode;
	}

	public String getCategoryName(){
		return categoryName;
	}

	public String getEmailID(){
		return emailID;
	}

	public String getMemberFirstName(){
		return memberFirstName;
	}

	public String getMemberMiddleName(){
		return memberMiddleName;
	}

	public String getMemberLastName(){
		return memberLastName;
	}

	public String getAddress1(){
		return address1;
	}

	public String getFatherName(){
		return fatherName;
	}

	public String getBirthDate(){
		return birthDate;
	}

	public String getCityName(){
		return cityName;
	}

	public String getMobileNo(){
		return mobileNo;
	}
}

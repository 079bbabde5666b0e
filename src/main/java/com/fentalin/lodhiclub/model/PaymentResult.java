/*
 * Holds one payment result record read from JSON by Gson, with each field bound to a JSON key
 * through @SerializedName, so that the key "offer_key" fills offerKey and "net_amount_debit" fills
 * netAmountDebit. Gson builds the object with the implicit no-argument constructor and writes the
 * fields by reflection, so the setters are not run while parsing. They and the getters only serve
 * code that builds or reads a record by hand. No field is checked, required or derived from
 * another, and toString prints every field in declaration order.
 */
package com.fentalin.lodhiclub.model;

import com.google.gson.annotations.SerializedName;

public class PaymentResult{

	@SerializedName("country")
	private String country;

	@SerializedName("postUrl")
	private String postUrl;

	/**
	 * The udf1 to udf10 keys and the field1 to field9 keys are each bound to their own field. They
	 * are declared out of numeric order, and that order is also the order in which toString prints
	 * them.
	 */
	@SerializedName("udf10")
	private String udf10;

	@SerializedName("discount")
	private String discount;

	@SerializedName("meCode")
	private String meCode;

	@SerializedName("cardToken")
	private String cardToken;

	@SerializedName("mode")
	private String mode;

	/**
	 * Keys with underscores, like this one, land in camelCase fields, so a search for the wire
	 * text finds only the annotation and not the field name.
	 */
	@SerializedName("offer_key")
	private String offerKey;

	@SerializedName("cardhash")
	private String cardhash;

	/**
	 * Being an int, this field reads 0 when the key is missing or its value is JSON null, so 0
	 * cannot be told apart from an absent value. A JSON value that cannot be read as an int makes
	 * the Gson parse fail instead of leaving the field at 0.
	 */
	@SerializedName("paymentId")
	private int paymentId;

	/**
	 * The key keeps its mixed case "error_Message", so input spelled "error_message" would not
	 * fill this field, which would then stay null.
	 */
	@SerializedName("error_Message")
	private String errorMessage;

	@SerializedName("state")
	private String state;

	/**
	 * Declared as Object, so Gson stores whatever JSON type arrives: a string as String, a number
	 * as Double, an object as a Map and an array as a List. For example, "id": 7 is stored as the
	 * Double 7.0, and getId().toString() returns "7.0". Callers must check the runtime type before
	 * casting.
	 */
	@SerializedName("id")
	private Object id;

	@SerializedName("bankcode")
	private String bankcode;

	@SerializedName("offer_type")
	private String offerType;

	@SerializedName("txnid")
	private String txnid;

	/**
	 * Object-typed like id, so its runtime type follows the JSON value, and JSON null or a missing
	 * key gives null.
	 */
	@SerializedName("fetchAPI")
	private Object fetchAPI;

	/**
	 * surl, furl, baseUrl, cardMerchantParam and encryptedPaymentId are also Object fields. The
	 * same rule holds for each: the Java type of the stored value depends on the JSON type sent.
	 */
	@SerializedName("surl")
	private Object surl;

	@SerializedName("net_amount_debit")
	private String netAmountDebit;

	@SerializedName("version")
	private String version;

	/**
	 * A missing key or JSON null leaves this int at 0, as with paymentId and retryCount.
	 */
	@SerializedName("postBackParamId")
	private int postBackParamId;

	@SerializedName("lastname")
	private String lastname;

	@SerializedName("zipcode")
	private String zipcode;

	@SerializedName("offer_availed")
	private String offerAvailed;

	@SerializedName("additionalCharges")
	private String additionalCharges;

	@SerializedName("phone")
	private String phone;

	@SerializedName("additional_param")
	private String additionalParam;

	@SerializedName("productinfo")
	private String productinfo;

	@SerializedName("hash")
	private String hash;

	@SerializedName("status")
	private String status;

	@SerializedName("firstname")
	private String firstname;

	@SerializedName("paisa_mecode")
	private String paisaMecode;

	@SerializedName("city")
	private String city;

	@SerializedName("error")
	private String error;

	/**
	 * A long holds values beyond the int range. For example, 3000000000 fits here but would not
	 * fit paymentId. A missing key leaves 0.
	 */
	@SerializedName("createdOn")
	private long createdOn;

	@SerializedName("addedon")
	private String addedon;

	@SerializedName("udf9")
	private String udf9;

	@SerializedName("card_merchant_param")
	private Object cardMerchantParam;

	@SerializedName("udf7")
	private String udf7;

	@SerializedName("udf8")
	private String udf8;

	@SerializedName("encryptedPaymentId")
	private Object encryptedPaymentId;

	@SerializedName("offer_failure_reason")
	private String offerFailureReason;

	@SerializedName("bank_ref_num")
	private String bankRefNum;

	/**
	 * The key is matched as "pg_TYPE" with that exact case, and the field and accessor names keep
	 * the upper-case part.
	 */
	@SerializedName("pg_TYPE")
	private String pgTYPE;

	@SerializedName("key")
	private String key;

	@SerializedName("email")
	private String email;

	/**
	 * Kept as a String, so a JSON number such as 10.50 is stored as its text "10.50" and no
	 * floating-point rounding happens here. Turning it into a number is left to callers.
	 */
	@SerializedName("amount")
	private String amount;

	/**
	 * A missing key leaves this false, the same as an explicit false. Its getter is
	 * isCalledStatus, following the JavaBeans naming for a primitive boolean.
	 */
	@SerializedName("calledStatus")
	private boolean calledStatus;

	@SerializedName("unmappedstatus")
	private String unmappedstatus;

	@SerializedName("address2")
	private String address2;

	@SerializedName("payuMoneyId")
	private String payuMoneyId;

	@SerializedName("address1")
	private String address1;

	/**
	 * An int with default 0, so "no retries" and "key missing" look the same.
	 */
	@SerializedName("retryCount")
	private int retryCount;

	@SerializedName("udf5")
	private String udf5;

	@SerializedName("mihpayid")
	private String mihpayid;

	@SerializedName("udf6")
	private String udf6;

	@SerializedName("udf3")
	private String udf3;

	@SerializedName("udf4")
	private String udf4;

	@SerializedName("udf1")
	private String udf1;

	@SerializedName("card_type")
	private String cardType;

	@SerializedName("udf2")
	private String udf2;

	@SerializedName("field1")
	private String field1;

	@SerializedName("cardnum")
	private String cardnum;

	@SerializedName("baseUrl")
	private Object baseUrl;

	@SerializedName("pg_ref_no")
	private String pgRefNo;

	@SerializedName("field7")
	private String field7;

	@SerializedName("field6")
	private String field6;

	@SerializedName("furl")
	private Object furl;

	@SerializedName("field9")
	private String field9;

	@SerializedName("field8")
	private String field8;

	@SerializedName("amount_split")
	private String amountSplit;

	@SerializedName("field3")
	private String field3;

	@SerializedName("field2")
	private String field2;

	@SerializedName("field5")
	private String field5;

	@SerializedName("field4")
	private String field4;

	@SerializedName("name_on_card")
	private String nameOnCard;

	/**
	 * Each setter assigns its argument without checks. Null is accepted for reference fields and
	 * later prints as 'null' in toString.
	 */
	public void setCountry(String country){
		this.country = country;
	}

	public String getCountry(){
		return country;
	}

	public void setPostUrl(String postUrl){
		this.postUrl = postUrl;
	}

	public String getPostUrl(){
		return postUrl;
	}

	public void setUdf10(String udf10){
		this.udf10 = udf10;
	}

	public String getUdf10(){
		return udf10;
	}

	public void setDiscount(String discount){
		this.discount = discount;
	}

	public String getDiscount(){
		return discount;
	}

	public void setMeCode(String meCode){
		this.meCode = meCode;
	}

	public String getMeCode(){
		return meCode;
	}

	public void setCardToken(String cardToken){
		this.cardToken = cardToken;
	}

	public String getCardToken(){
		return cardToken;
	}

	public void setMode(String mode){
		this.mode = mode;
	}

	public String getMode(){
		return mode;
	}

	public void setOfferKey(String offerKey){
		this.offerKey = offerKey;
	}

	public String getOfferKey(){
		return offerKey;
	}

	public void setCardhash(String cardhash){
		this.cardhash = cardhash;
	}

	public String getCardhash(){
		return cardhash;
	}

	/**
	 * This setter takes a primitive int, so it cannot record an absent id. Callers wanting that
	 * must use a sentinel such as 0, which Gson also leaves for a missing key.
	 */
	public void setPaymentId(int paymentId){
		this.paymentId = paymentId;
	}

	public int getPaymentId(){
		return paymentId;
	}

	public void setErrorMessage(String errorMessage){
		this.errorMessage = errorMessage;
	}

	public String getErrorMessage(){
		return errorMessage;
	}

	public void setState(String state){
		this.state = state;
	}

	public String getState(){
		return state;
	}

	/**
	 * Any Object is accepted here, so a value set by hand may differ in type from what Gson would
	 * have stored, such as an Integer where parsing gives a Double.
	 */
	public void setId(Object id){
		this.id = id;
	}

	public Object getId(){
		return id;
	}

	public void setBankcode(String bankcode){
		this.bankcode = bankcode;
	}

	public String getBankcode(){
		return bankcode;
	}

	public void setOfferType(String offerType){
		this.offerType = offerType;
	}

	public String getOfferType(){
		return offerType;
	}

	public void setTxnid(String txnid){
		this.txnid = txnid;
	}

	public String getTxnid(){
		return txnid;
	}

	public void setFetchAPI(Object fetchAPI){
		this.fetchAPI = fetchAPI;
	}

	public Object getFetchAPI(){
		return fetchAPI;
	}

	public void setSurl(Object surl){
		this.surl = surl;
	}

	public Object getSurl(){
		return surl;
	}

	public void setNetAmountDebit(String netAmountDebit){
		this.netAmountDebit = netAmountDebit;
	}

	public String getNetAmountDebit(){
		return netAmountDebit;
	}

	public void setVersion(String version){
		this.version = version;
	}

	public String getVersion(){
		return version;
	}

	public void setPostBackParamId(int postBackParamId){
		this.postBackParamId = postBackParamId;
	}

	public int getPostBackParamId(){
		return postBackParamId;
	}

	public void setLastname(String lastname){
		this.lastname = lastname;
	}

	public String getLastname(){
		return lastname;
	}

	public void setZipcode(String zipcode){
		this.zipcode = zipcode;
	}

	public String getZipcode(){
		return zipcode;
	}

	public void setOfferAvailed(String offerAvailed){
		this.offerAvailed = offerAvailed;
	}

	public String getOfferAvailed(){
		return offerAvailed;
	}

	public void setAdditionalCharges(String additionalCharges){
		this.additionalCharges = additionalCharges;
	}

	public String getAdditionalCharges(){
		return additionalCharges;
	}

	public void setPhone(String phone){
		this.phone = phone;
	}

	public String getPhone(){
		return phone;
	}

	public void setAdditionalParam(String additionalParam){
		this.additionalParam = additionalParam;
	}

	public String getAdditionalParam(){
		return additionalParam;
	}

	public void setProductinfo(String productinfo){
		this.productinfo = productinfo;
	}

	public String getProductinfo(){
		return productinfo;
	}

	public void setHash(String hash){
		this.hash = hash;
	}

	public String getHash(){
		return hash;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public void setFirstname(String firstname){
		this.firstname = firstname;
	}

	public String getFirstname(){
		return firstname;
	}

	public void setPaisaMecode(String paisaMecode){
		this.paisaMecode = paisaMecode;
	}

	public String getPaisaMecode(){
		return paisaMecode;
	}

	public void setCity(String city){
		this.city = city;
	}

	public String getCity(){
		return city;
	}

	public void setError(String error){
		this.error = error;
	}

	public String getError(){
		return error;
	}

	public void setCreatedOn(long createdOn){
		this.createdOn = createdOn;
	}

	/**
	 * Returns 0 both when the key was missing and when the input held 0.
	 */
	public long getCreatedOn(){
		return createdOn;
	}

	public void setAddedon(String addedon){
		this.addedon = addedon;
	}

	public String getAddedon(){
		return addedon;
	}

	public void setUdf9(String udf9){
		this.udf9 = udf9;
	}

	public String getUdf9(){
		return udf9;
	}

	public void setCardMerchantParam(Object cardMerchantParam){
		this.cardMerchantParam = cardMerchantParam;
	}

	public Object getCardMerchantParam(){
		return cardMerchantParam;
	}

	public void setUdf7(String udf7){
		this.udf7 = udf7;
	}

	public String getUdf7(){
		return udf7;
	}

	public void setUdf8(String udf8){
		this.udf8 = udf8;
	}

	public String getUdf8(){
		return udf8;
	}

	public void setEncryptedPaymentId(Object encryptedPaymentId){
		this.encryptedPaymentId = encryptedPaymentId;
	}

	public Object getEncryptedPaymentId(){
		return encryptedPaymentId;
	}

	public void setOfferFailureReason(String offerFailureReason){
		this.offerFailureReason = offerFailureReason;
	}

	public String getOfferFailureReason(){
		return offerFailureReason;
	}

	public void setBankRefNum(String bankRefNum){
		this.bankRefNum = bankRefNum;
	}

	public String getBankRefNum(){
		return bankRefNum;
	}

	public void setPgTYPE(String pgTYPE){
		this.pgTYPE = pgTYPE;
	}

	public String getPgTYPE(){
		return pgTYPE;
	}

	public void setKey(String key){
		this.key = key;
	}

	public String getKey(){
		return key;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return email;
	}

	public void setAmount(String amount){
		this.amount = amount;
	}

	public String getAmount(){
		return amount;
	}

	/**
	 * Setting calledStatus by hand is the only way it changes after parsing; nothing else in the
	 * class writes it.
	 */
	public void setCalledStatus(boolean calledStatus){
		this.calledStatus = calledStatus;
	}

	/**
	 * Read through is-prefix naming, so bean-based tools see the property as calledStatus.
	 */
	public boolean isCalledStatus(){
		return calledStatus;
	}

	public void setUnmappedstatus(String unmappedstatus){
		this.unmappedstatus = unmappedstatus;
	}

	public String getUnmappedstatus(){
		return unmappedstatus;
	}

	public void setAddress2(String address2){
		this.address2 = address2;
	}

	public String getAddress2(){
		return address2;
	}

	public void setPayuMoneyId(String payuMoneyId){
		this.payuMoneyId = payuMoneyId;
	}

	public String getPayuMoneyId(){
		return payuMoneyId;
	}

	public void setAddress1(String address1){
		this.address1 = address1;
	}

	public String getAddress1(){
		return address1;
	}

	public void setRetryCount(int retryCount){
		this.retryCount = retryCount;
	}

	public int getRetryCount(){
		return retryCount;
	}

	public void setUdf5(String udf5){
		this.udf5 = udf5;
	}

	public String getUdf5(){
		return udf5;
	}

	public void setMihpayid(String mihpayid){
		this.mihpayid = mihpayid;
	}

	public String getMihpayid(){
		return mihpayid;
	}

	public void setUdf6(String udf6){
		this.udf6 = udf6;
	}

	public String getUdf6(){
		return udf6;
	}

	public void setUdf3(String udf3){
		this.udf3 = udf3;
	}

	public String getUdf3(){
		return udf3;
	}

	public void setUdf4(String udf4){
		this.udf4 = udf4;
	}

	public String getUdf4(){
		return udf4;
	}

	public void setUdf1(String udf1){
		this.udf1 = udf1;
	}

	public String getUdf1(){
		return udf1;
	}

	public void setCardType(String cardType){
		this.cardType = cardType;
	}

	public String getCardType(){
		return cardType;
	}

	public void setUdf2(String udf2){
		this.udf2 = udf2;
	}

	public String getUdf2(){
		return udf2;
	}

	public void setField1(String field1){
		this.field1 = field1;
	}

	public String getField1(){
		return field1;
	}

	public void setCardnum(String cardnum){
		this.cardnum = cardnum;
	}

	public String getCardnum(){
		return cardnum;
	}

	/**
	 * Like setId, this takes any Object and stores it as given.
	 */
	public void setBaseUrl(Object baseUrl){
		this.baseUrl = baseUrl;
	}

	public Object getBaseUrl(){
		return baseUrl;
	}

	public void setPgRefNo(String pgRefNo){
		this.pgRefNo = pgRefNo;
	}

	public String getPgRefNo(){
		return pgRefNo;
	}

	public void setField7(String field7){
		this.field7 = field7;
	}

	public String getField7(){
		return field7;
	}

	public void setField6(String field6){
		this.field6 = field6;
	}

	public String getField6(){
		return field6;
	}

	public void setFurl(Object furl){
		this.furl = furl;
	}

	public Object getFurl(){
		return furl;
	}

	public void setField9(String field9){
		this.field9 = field9;
	}

	public String getField9(){
		return field9;
	}

	public void setField8(String field8){
		this.field8 = field8;
	}

	public String getField8(){
		return field8;
	}

	public void setAmountSplit(String amountSplit){
		this.amountSplit = amountSplit;
	}

	public String getAmountSplit(){
		return amountSplit;
	}

	public void setField3(String field3){
		this.field3 = field3;
	}

	public String getField3(){
		return field3;
	}

	public void setField2(String field2){
		this.field2 = field2;
	}

	public String getField2(){
		return field2;
	}

	public void setField5(String field5){
		this.field5 = field5;
	}

	public String getField5(){
		return field5;
	}

	public void setField4(String field4){
		this.field4 = field4;
	}

	public String getField4(){
		return field4;
	}

	public void setNameOnCard(String nameOnCard){
		this.nameOnCard = nameOnCard;
	}

	public String getNameOnCard(){
		return nameOnCard;
	}

	@Override
 	public String toString(){
		// The string is built by plain concatenation. Labels use the JSON key spelling for renamed
		// fields (offer_key, error_Message, pg_TYPE) and the Java name elsewhere. Every value,
		// numbers and booleans included, is wrapped in single quotes. A fresh record therefore
		// prints paymentId = '0' and calledStatus = 'false'. A null reference prints as 'null',
		// exactly like a String holding "null", so the output alone cannot separate the two.
		// Object fields print through their own toString, so a Double id shows as '7.0'.
		return 
			"PaymentResult{" + 
			"country = '" + country + '\'' + 
			",postUrl = '" + postUrl + '\'' + 
			",udf10 = '" + udf10 + '\'' + 
			",discount = '" + discount + '\'' + 
			",meCode = '" + meCode + '\'' + 
			",cardToken = '" + cardToken + '\'' + 
			",mode = '" + mode + '\'' + 
			",offer_key = '" + offerKey + '\'' + 
			",cardhash = '" + cardhash + '\'' + 
			",paymentId = '" + paymentId + '\'' + 
			",error_Message = '" + errorMessage + '\'' + 
			",state = '" + state + '\'' + 
			",id = '" + id + '\'' + 
			",bankcode = '" + bankcode + '\'' + 
			",offer_type = '" + offerType + '\'' + 
			",txnid = '" + txnid + '\'' + 
			",fetchAPI = '" + fetchAPI + '\'' + 
			",surl = '" + surl + '\'' + 
			",net_amount_debit = '" + netAmountDebit + '\'' + 
			",version = '" + version + '\'' + 
			",postBackParamId = '" + postBackParamId + '\'' + 
			",lastname = '" + lastname + '\'' + 
			",zipcode = '" + zipcode + '\'' + 
			",offer_availed = '" + offerAvailed + '\'' + 
			",additionalCharges = '" + additionalCharges + '\'' + 
			",phone = '" + phone + '\'' + 
			",additional_param = '" + additionalParam + '\'' + 
			",productinfo = '" + productinfo + '\'' + 
			",hash = '" + hash + '\'' + 
			",status = '" + status + '\'' + 
			",firstname = '" + firstname + '\'' + 
			",paisa_mecode = '" + paisaMecode + '\'' + 
			",city = '" + city + '\'' + 
			",error = '" + error + '\'' + 
			",createdOn = '" + createdOn + '\'' + 
			",addedon = '" + addedon + '\'' + 
			",udf9 = '" + udf9 + '\'' + 
			",card_merchant_param = '" + cardMerchantParam + '\'' + 
			",udf7 = '" + udf7 + '\'' + 
			",udf8 = '" + udf8 + '\'' + 
			",encryptedPaymentId = '" + encryptedPaymentId + '\'' + 
			",offer_failure_reason = '" + offerFailureReason + '\'' + 
			",bank_ref_num = '" + bankRefNum + '\'' + 
			",pg_TYPE = '" + pgTYPE + '\'' + 
			",key = '" + key + '\'' + 
			",email = '" + email + '\'' + 
			",amount = '" + amount + '\'' + 
			",calledStatus = '" + calledStatus + '\'' + 
			",unmappedstatus = '" + unmappedstatus + '\'' + 
			",address2 = '" + address2 + '\'' + 
			",payuMoneyId = '" + payuMoneyId + '\'' + 
			",address1 = '" + address1 + '\'' + 
			",retryCount = '" + retryCount + '\'' + 
			",udf5 = '" + udf5 + '\'' + 
			",mihpayid = '" + mihpayid + '\'' + 
			",udf6 = '" + udf6 + '\'' + 
			",udf3 = '" + udf3 + '\'' + 
			",udf4 = '" + udf4 + '\'' + 
			",udf1 = '" + udf1 + '\'' + 
			",card_type = '" + cardType + '\'' + 
			",udf2 = '" + udf2 + '\'' + 
			",field1 = '" + field1 + '\'' + 
			",cardnum = '" + cardnum + '\'' + 
			",baseUrl = '" + baseUrl + '\'' + 
			",pg_ref_no = '" + pgRefNo + '\'' + 
			",field7 = '" + field7 + '\'' + 
			",field6 = '" + field6 + '\'' + 
			",furl = '" + furl + '\'' + 
			",field9 = '" + field9 + '\'' + 
			",field8 = '" + field8 + '\'' + 
			",amount_split = '" + amountSplit + '\'' + 
			",field3 = '" + field3 + '\'' + 
			",field2 = '" + field2 + '\'' + 
			",field5 = '" + field5 + '\'' + 
			",field4 = '" + field4 + '\'' + 
			",name_on_card = '" + nameOnCard + '\'' + 
			"}";
		}
}

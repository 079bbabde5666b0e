/*
 * Parses gateway-style JSON with Gson into PaymentResult and ReceivePaymentResponse and checks
 * that each getter returns its own key's value.
 */
package com.fentalin.lodhiclub;

import com.fentalin.lodhiclub.model.PaymentResult;
import com.fentalin.lodhiclub.model.ReceivePaymentResponse;
import com.google.gson.Gson;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The gateway's JSON is read by its exact keys.
 */
public class PaymentModelsTest {

    @Test
    public void paymentResultReadsTheGatewayKeys() {
        // The JSON holds both error_Message and error_message; getErrorMessage must give No Error,
        // so the lower-case key is not the one it reads.
        PaymentResult result = new Gson().fromJson("{\"txnid\":\"T1\",\"status\":\"success\",\"paymentId\":42,"
                + "\"error_Message\":\"No Error\",\"pg_TYPE\":\"HDFCPG\",\"offer_key\":\"K\",\"id\":5,"
                + "\"net_amount_debit\":\"100.00\",\"error_message\":\"ignored\"}", PaymentResult.class);
        assertEquals("T1", result.getTxnid());
        assertEquals("success", result.getStatus());
        assertEquals(42, result.getPaymentId());
        assertEquals("No Error", result.getErrorMessage());
        assertEquals("HDFCPG", result.getPgTYPE());
        assertEquals("K", result.getOfferKey());
        // id compares as the floating value 5.0 though the JSON holds 5.
        assertEquals(5.0, result.getId());
        assertEquals("100.00", result.getNetAmountDebit());
        // A missing key leaves postBackParamId at 0.
        assertEquals(0, new Gson().fromJson("{}", PaymentResult.class).getPostBackParamId());
    }

    @Test
    public void receivePaymentResponseReadsItsCapitalisedKeys() {
        ReceivePaymentResponse response = new Gson().fromJson("{\"Status\":true,\"ErrMsg\":\"\",\"VNum\":\"V100\"}", ReceivePaymentResponse.class);
        assertTrue(response.isStatus());
        assertEquals("V100", response.getVNum());
        assertEquals("", response.getErrMsg());
        // Keys are case-sensitive: lower-case vnum does not fill VNum, which stays null.
        assertNull(new Gson().fromJson("{\"vnum\":\"V1\"}", ReceivePaymentResponse.class).getVNum());
    }
}

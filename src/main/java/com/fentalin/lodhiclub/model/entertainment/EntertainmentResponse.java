package com.fentalin.lodhiclub.model.entertainment;

import com.fentalin.lodhiclub.model.drinkanddine.DrinkAndDineResponse;

/**
 * A content page read by HistoryFragment: the same status, HTML text and slider images as
 * DrinkAndDineResponse.
 */
public class EntertainmentResponse extends DrinkAndDineResponse {
}

/*
 * Holds one flight leg as read from the flight endpoint's JSON, with read-only getters for each
 * value. Gson fills the private fields by reflection, matching JSON keys to field names, so a key
 * the response lacks leaves its field null.
 */
package com.LandeRex.application;

import com.google.gson.annotations.SerializedName;

public class Post_flight {
    /**
     * Every field is a String, so flags such as flightDetailsNotReady and returnFlightsOnly and
     * the leg number legNo reach callers as text and must be compared as strings.
     */
    private  String reference;
    private String flightDetailsNotReady;
    private String flightDetailsNotReadyMessage;
    private String returnFlightsOnly;
    private String returnFlightsMessage;
    private String ticketType;
    private String checkInTime;
    private String ticketMessage;
    private String companionMessage;
    private String travelWithAuPairsMessage;
    private String flightAndAirline;
    private String legNo;
    private String departureDateDisplay;
    private String departureTimeDisplay;
    private String arrivalTimeDisplay;
    private String departureAirport;
    private String arrivalAirport;

    /**
     * No setters exist, so these values change only when Gson builds the object, and renaming a
     * field changes which JSON key fills it.
     */
    @SerializedName("body")
    public String getReference() {
        return reference;
    }

    public String getFlightDetailsNotReady() {
        return flightDetailsNotReady;
    }

    public String getFlightDetailsNotReadyMessage() {
        return flightDetailsNotReadyMessage;
    }

    public String getReturnFlightsOnly() {
        return returnFlightsOnly;
    }

    public String getReturnFlightsMessage() {
        return returnFlightsMessage;
    }

    public String getTicketType() {
        return ticketType;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getTicketMessage() {
        return ticketMessage;
    }

    public String getCompanionMessage() {
        return companionMessage;
    }

    public String getTravelWithAuPairsMessage() {
        return travelWithAuPairsMessage;
    }

    public String getLegNo() {
        return legNo;
    }

    public String getDepartureDateDisplay() {
        return departureDateDisplay;
    }

    public String getDepartureAirport() {
        return departureAirport;
    }

    public String getArrivalAirport() {
        return arrivalAirport;
    }

    public String getFlightAndAirline() {
        return flightAndAirline;
    }

    public String getDepartureTimeDisplay() {
        return departureTimeDisplay;
    }

    public String getArrivalTimeDisplay() {
        return arrivalTimeDisplay;
    }
}

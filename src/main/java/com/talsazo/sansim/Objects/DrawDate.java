package com.talsazo.sansim.Objects;

/**
 * Named only as a type, in RestInterface (getListOfDrawDates) and CommonObjects (its draw date
 * lists); nothing reads it.
 */
public class DrawDate {
}

package com.talsazo.sansim.Objects;

/**
 * Named only as a type (see RestInterface, CommonObjects and MainScreenData); nothing reads it.
 */
public class PiyangoHome {
}

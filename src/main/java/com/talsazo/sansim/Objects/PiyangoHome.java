package com.talsazo.sansim.Objects;

/**
 * Named only as a type, in MainScreenData (its piyango field); nothing reads it.
 */
public class PiyangoHome {
}

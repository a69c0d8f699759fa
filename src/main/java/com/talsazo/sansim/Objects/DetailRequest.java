package com.talsazo.sansim.Objects;

/**
 * Named only as a type, in RestInterface (the body of getDetail); nothing reads it.
 */
public class DetailRequest {
}

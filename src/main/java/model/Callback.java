package model;

/** A callback that a holder keeps for a later step. */
public class Callback {
}

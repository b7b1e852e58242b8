package model;

/** The DI's name for a criterion row's handlers' holder (support.AttributeArray). */
public class AttributeArray extends support.AttributeArray {
}

package zr.common.util;

/**
 * Typed key of a flag; keys are told apart by identity.
 */
public class ZRKey<V> {
}

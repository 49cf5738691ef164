package wj.utils;

/**
 * Implemented by the game activity that WJUtils.start() takes.
 */
public interface WJUtilsInterface {
}

/*
 * Declares a utility class that currently has no members.
 */
package global.didi.pay.threeds;

public class ThreeDSUtils {
}

/*
 * Declares no members, so it has only the default constructor.
 */
package net.calretia.suika.constant;

public class StoryConstants {
}

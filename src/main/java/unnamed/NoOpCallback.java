/*
 * Declares no members, adding nothing beyond what EventCallback provides.
 */
package unnamed;

public final class NoOpCallback implements EventCallback {}

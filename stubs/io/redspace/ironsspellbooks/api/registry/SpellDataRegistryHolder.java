// Stand-in for the spell-book mod's SpellDataRegistryHolder: a spell held by a unique spell book.
package io.redspace.ironsspellbooks.api.registry;

/**
 * Holds no spell or level, unlike the real holder.
 */
public class SpellDataRegistryHolder {
}

package net.calretia.suika;

/**
 * Enumerates spell kinds, including NONE for the absence of a spell.
 */
public enum Spell {
  JUMP, DESTROY, SUKIMA, BURN, NONE
}

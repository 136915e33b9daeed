package net.calretia.suika.util;

/**
 * Clear ranks from best, S, down to C, plus NOTCLEAR, whose toString label is "-" instead of its
 * name.
 */
public enum Rank {
  S("S"), A("A"), B("B"), C("C"), NOTCLEAR("-");
  private String mName;

  Rank(String name) {
    mName = name;
  }

  @Override
  public String toString() {
    return this.mName;
  }
}

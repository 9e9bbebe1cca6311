/*
 * A key made of up to three classes, for hash-based lookups. equals and hashCode agree: the first
 * two classes must be equal, while the third may be null and then matches only another null.
 */
package unnamed;

import com.bumptech.glide.util.Util;

public class MultiClassKey {

  public Class<?> firstClass;
  public Class<?> secondClass;
  public Class<?> thirdClass;

  public MultiClassKey(Class<?> firstClass, Class<?> secondClass, Class<?> thirdClass) {
    this.firstClass = firstClass;
    this.secondClass = secondClass;
    this.thirdClass = thirdClass;
  }

  /**
   * Leaves every field null; set at least the first two before calling equals or hashCode, because
   * both call methods on them.
   */
  public MultiClassKey() {}

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    MultiClassKey that = (MultiClassKey) o;

    if (!firstClass.equals(that.firstClass)) {
      return false;
    }
    if (!secondClass.equals(that.secondClass)) {
      return false;
    }
    return Util.<Class<?>>bothNullOrEqual(thirdClass, that.thirdClass);

  }

  @Override
  public int hashCode() {
    // For class hashes a, b and c this gives (31*a + b)*31 + c, with c taken as 0 when the third
    // class is null.
    int result = firstClass.hashCode();
    result = 31 * result + secondClass.hashCode();
    result = 31 * result + (thirdClass != null ? thirdClass.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MultiClassKey{" + "first=" + firstClass + ", second=" + secondClass + '}';
  }
}

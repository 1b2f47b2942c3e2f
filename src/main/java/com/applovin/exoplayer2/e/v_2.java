package com.applovin.exoplayer2.e;

public interface v_2 {

    /**
     * Implementation that always reports {@code false} from {@link #a()} and hands out the same
     * fixed pair of points for every request.
     */
    class b_2 implements v_2 {

        private final long a;
        private final v_2.a_2 b;

        public b_2(long value) {
            this(value, 0L);
        }

        public b_2(long value, long offset) {
            a = value;
            // An offset of 0 reuses the shared w_2.a point; otherwise a point at 0 with that
            // offset is built, so b_2(5000, 128) holds (0, 128).
            b = new v_2.a_2(offset == 0L ? w_2.a : new w_2(0L, offset));
        }

        @Override
        public boolean a() {
            return false;
        }

        @Override
        public long b() {
            return a;
        }

        @Override
        public v_2.a_2 a(long target) {
            // The target is ignored; every call returns the one pair made in the constructor.
            return b;
        }
    }

  /**
   * A pair of points; both are the same point when built from a single one.
   */
  final class a_2 {

    public final w_2 a;

    public final w_2 b;

    public a_2(w_2 point) {
      this(point, point);
    }

    public a_2(w_2 first, w_2 second) {
      a = com.applovin.exoplayer2.l.a_2.b(first);
      b = com.applovin.exoplayer2.l.a_2.b(second);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (other == null || a_2.class != other.getClass()) {
        return false;
      }
      a_2 otherPoints = (a_2) other;
      return (a.equals(otherPoints.a) && b.equals(otherPoints.b));
    }

    @Override
    public int hashCode() {
      int result = a.hashCode();
      // Combines both points the way equals compares them, so equal pairs hash alike.
      result = 31 * result + b.hashCode();
      return result;
    }

    @Override
    public String toString() {
      // Equal points print once, as "[p]"; different ones print as "[p, q]".
      return "[" + a + (a.equals(b) ? "" : ", " + b) + "]";
    }

  }

    boolean a();

    long b();

    a_2 a(long target);
}

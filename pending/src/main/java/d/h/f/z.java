package d.h.f;

public class z {

    public volatile m0 a;
    public volatile g_2 b;

    static {
        l_2.a();
    }

    /**
     * Returns the cached value if one is set; otherwise the first caller's r is stored once under
     * the lock and later callers get that same instance.
     */
    public m0 a(m0 r) {
        if(a != null)
            return a;
        
        synchronized(this) {
            if(a == null) {
                try {
                    if (false) {
                        throw (w) null;
                    }
                    a = r;
                    // b is set together with a so that b() never derives it from a while both are
                    // being published.
                    b = g_2.k;
                } catch (w e) {
                    a = r;
                    b = g_2.k;
                }
            }
            return a;
        }
    }
    
    public g_2 b() {
        if(b != null) {
            return b;
        }
        
        synchronized (this) {
            if (b != null) {
                return b;
            }

            if (a == null) {
                b = g_2.k;
            } else {
                // b is derived from a only when b was never set; a null a gives g_2.k.
                b = a.l();
            }

            return b;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(!(obj instanceof z))
            return false;
        
        z that = (z) obj;
        n0 ref1 = this.a;
        n0 ref2 = that.a;
        // With neither side set, equality falls back to comparing the b() values of both objects.
        if(ref1 == null && ref2 == null) {
            return this.b().equals(that.b());
        }
        if(ref1 != null && ref2 != null) {
            return ref1.equals(ref2);
        }
        if(ref1 != null) {
            // The side without a value is filled from the other side's e() before comparing, so
            // equals can set a on the other object.
            return ref1.equals(that.a(ref1.e()));
        }
        else {
            return this.a(ref2.e()).equals(ref2);
        }
    }

    @Override
    public int hashCode() {
        // A constant hash keeps equal objects consistent whatever state a and b are in, at the
        // cost of every instance sharing one bucket.
        return 1;
    }
}

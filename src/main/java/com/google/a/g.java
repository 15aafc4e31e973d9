package com.google.a;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects settings and registered adapters, then builds an f from them.
 */
public final class g {
  private com.google.a.b.d_2 a = com.google.a.b.d_2.a;
  private u b = u.DEFAULT;
  private e_2 c = d_2.IDENTITY;
  private final Map<Type, h<?>> d =
      new HashMap<Type, h<?>>();
  private final List<w> e = new ArrayList<w>();
  private final List<w> f = new ArrayList<w>();
  private boolean g = false;
  private int i = DateFormat.DEFAULT;
  private int j = DateFormat.DEFAULT;
  private boolean k = false;
  private boolean l_3 = false;
  private boolean m = true;
  private boolean n_2 = false;
  private boolean o = false;
  private boolean p = false;
  private String h;

  /**
   * The entries in e are reversed so the latest registration comes first, then f follows, then the
   * date factories; registering X then Y gives [Y, X, f..., dates].
   */
  public f a() {
    List<w> factories = new ArrayList<w>();
    factories.addAll(e);
    Collections.reverse(factories);
    factories.addAll(f);
    a(h, i, j, factories);
    return new f(
        a,
        c,
        d,
        g,
        k,
        o,
        m,
        n_2,
        p,
        l_3,
        b,
        factories);
  }

  private void a(String datePattern, int dateStyle, int timeStyle, List<w> factories){
    a_2 dateType;

    // A non-blank pattern overrides the styles; a whitespace-only pattern counts as unset.
    if ( (datePattern != null) && !"".equals(datePattern.trim()) ) {
      dateType = new a_2(datePattern);
    } else if ( (dateStyle != DateFormat.DEFAULT) && (timeStyle != DateFormat.DEFAULT) ) {
      dateType = new a_2(dateStyle, timeStyle);
    } else {
      // neither a pattern nor both styles were configured
      return;
    }

    // One dateType instance serves Date, Timestamp and java.sql.Date.
    factories.add(com.google.a.b.a.l.a(com.google.a.c.a_2.b(Date.class), dateType));
    factories.add(com.google.a.b.a.l.a(com.google.a.c.a_2.b(Timestamp.class), dateType));
    factories.add(com.google.a.b.a.l.a(com.google.a.c.a_2.b(java.sql.Date.class), dateType));
  }

  public g a(Type type, Object typeAdapter) {
    boolean isTypeDeserializer = typeAdapter instanceof s;
    // The adapter must be an instance of at least one of s, k, h or v.
    com.google.a.b.a_2.a(isTypeDeserializer
        || typeAdapter instanceof k
        || typeAdapter instanceof h
        || typeAdapter instanceof v);
    // These checks are not exclusive: one adapter may add a map entry and up to two factories, and
    // a repeated type replaces its earlier map entry.
    if (typeAdapter instanceof h) {
      d.put(type, (h) typeAdapter);
    }
    if (isTypeDeserializer || typeAdapter instanceof k) {
      com.google.a.c.a_2<?> typeToken = com.google.a.c.a_2.a(type);
      e.add(com.google.a.b.a.l.b(typeToken, typeAdapter));
    }
    if (typeAdapter instanceof v) {
      e.add(com.google.a.b.a.n.a(com.google.a.c.a_2.a(type), (v) typeAdapter));
    }
    return this;
  }
}

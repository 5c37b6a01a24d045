/*
 * Turns a map feature (bb) into one of three point-of-interest kinds. For the plain clickable kind
 * it keeps the feature's icon style, place key, address, alias type, timestamp, source type, place
 * id, logged feature and flags for toString and toEntity. create reads typed values from the
 * feature with a repeated pattern: it builds a key, passes it to feature.a, checks for it with
 * v_2.a, then reads the raw value with v_2.b and converts it. A stored place entry wins; otherwise
 * a qualifying address gives a NamedPoi; otherwise a ClickablePoi is built.
 */
package com.google.android.libraries.navigation.internal.poi;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.apps.gmm.map.api.model.h;
import com.google.android.apps.gmm.map.api.model.s;
import com.google.android.libraries.navigation.internal.acb.ao;
import com.google.android.libraries.navigation.internal.acb.bb;
import com.google.android.libraries.navigation.internal.acb.o;
import com.google.android.libraries.navigation.internal.acb.v;
import com.google.android.libraries.navigation.internal.acb.z;
import com.google.android.libraries.navigation.internal.acg.g;
import com.google.android.libraries.navigation.internal.aci.aj;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.el.at;
import com.google.android.libraries.navigation.internal.feature.f;
import com.google.android.libraries.navigation.internal.linestyle.ay;
import com.google.android.libraries.navigation.internal.yv.af;
import com.google.android.libraries.navigation.internal.zw.m;

/**
 * Clickable point of interest built from a map feature.
 */
public class ClickablePoi extends BasePoi {
  public final com.google.android.libraries.navigation.internal.fl.d iconStyle;
  public final ay placeKey;
  private final s position;
  /**
   * extra, address and feature are wrapped with oi.a_2.a in the constructor, and
   * buildFeatureDetails reads feature back through the same wrapper type.
   */
  private final com.google.android.libraries.navigation.internal.oi.a_2<v> extra;
  private final com.google.android.libraries.navigation.internal.oi.a_2<ao> address;
  private final com.google.android.libraries.navigation.internal.acm.c aliasType;
  private final Long timestamp;
  private final com.google.android.libraries.navigation.internal.fg.e sourceType;
  private final com.google.android.libraries.navigation.internal.oi.a_2<g> feature;
  private final h placeId;
  private final boolean isSponsored;
  private final boolean isPromoted;
  private final boolean isClosed;

  /**
   * Called through {@link #create}.
   */
  private ClickablePoi(
      String name,
      aa location,
      s position,
      ao address,
      com.google.android.libraries.navigation.internal.fl.d iconStyle,
      ay placeKey,
      v extra,
      com.google.android.libraries.navigation.internal.acm.c aliasType,
      Long timestamp,
      com.google.android.libraries.navigation.internal.fg.e sourceType,
      h placeId,
      g feature,
      o extraInfo,
      boolean isSponsored,
      boolean isPromoted,
      boolean isPartial,
      boolean isDestinationRefinement,
      boolean isClosed,
      String logRequestId,
      m featureFlags,
      com.google.android.libraries.navigation.internal.pj.d context) {
    super(name, location, context);
    this.position = position;
    this.iconStyle = iconStyle;
    this.placeKey = placeKey;
    this.extra = com.google.android.libraries.navigation.internal.oi.a_2.a(extra);
    this.address = com.google.android.libraries.navigation.internal.oi.a_2.a(address);
    this.aliasType = aliasType;
    this.timestamp = timestamp;
    this.sourceType = sourceType;
    this.placeId = placeId;
    this.feature = com.google.android.libraries.navigation.internal.oi.a_2.a(feature);
    com.google.android.libraries.navigation.internal.oi.a_2.a(extraInfo);
    this.isSponsored = isSponsored;
    this.isPromoted = isPromoted;
    this.isClosed = isClosed;
  }

  /**
   * Builds a point of interest from the given feature: a {@link SearchResultPoi} if the feature
   * carries place details, a {@link NamedPoi} if it has a full address, else a
   * {@link ClickablePoi}.
   */
  public static ContextSource create(
      bb feature,
      aa position,
      af<com.google.android.libraries.navigation.internal.pj.d> context) {
    // detailDefault stays at.e.o unless the feature holds an at.a value. Later code reads it only
    // by checking whether its b is 5, which gives alias type and timestamp, or 4, which gives
    // isPartial.
    at.e detailDefault = at.e.o;
    com.google.android.libraries.navigation.internal.adh.at.e detailKey =
        com.google.android.libraries.navigation.internal.adh.at.a(at.a);
    // The same sequence repeats for z.E and z.W below: a null raw value falls back to the key's
    // default b, and any other value goes through the key's a conversion.
    feature.a(detailKey);
    if (feature.v_2.a(detailKey.d)) {
      detailKey = com.google.android.libraries.navigation.internal.adh.at.a(at.a);
      feature.a(detailKey);
      Object detailValue = feature.v_2.b(detailKey.d);
      detailDefault = (at.e) (detailValue == null
          ? detailKey.b
          : detailKey.a(detailValue));
    }

    at.i placeDetails = f.k(feature);
    h placeId = f.b(feature);
    g loggedFeature = f.v(feature);
    String name = f.l(feature);
    com.google.android.libraries.navigation.internal.acg.e result = f.t(feature);
    com.google.android.libraries.navigation.internal.ach.a_2 iconStyle = f.s(feature);
    ao address = f.f(feature);
    // poiPosition differs from the given position only when bit value 32 of placeDetails.a is set;
    // then it comes from placeDetails.g, or from abe.b.e when g is null.
    s poiPosition = position.i();
    if (placeDetails != null && ((placeDetails.a & 32) != 0)) {
      poiPosition = s.a(placeDetails.g == null
          ? com.google.android.libraries.navigation.internal.abe.b.e
          : placeDetails.g);
    }

    com.google.android.libraries.navigation.internal.adh.at.e placeEntryKey =
        com.google.android.libraries.navigation.internal.adh.at.a(z.E);
    feature.a(placeEntryKey);
    if (feature.v_2.a(placeEntryKey.d)) {
      placeEntryKey = com.google.android.libraries.navigation.internal.adh.at.a(z.E);
      feature.a(placeEntryKey);
      Object placeEntryValue = feature.v_2.b(placeEntryKey.d);
      com.google.android.libraries.navigation.internal.gs.b placeEntry =
          com.google.android.libraries.navigation.internal.gs.b.a(
              (com.google.android.libraries.navigation.internal.adw.a_2.a_3) (placeEntryValue == null
                  ? placeEntryKey.b
                  : placeEntryKey.a(placeEntryValue)));
      // When gs.b.a gives null for the entry, control falls through to the address check instead
      // of returning.
      if (placeEntry != null) {
        return new SearchResultPoi(position, placeEntry, context.c());
      }
    }

    // A NamedPoi needs f.y to hold, an address other than z.N.b and a non-empty d. It takes the
    // caller's position, not poiPosition, and address fields b, c and d as street, region and
    // country.
    if (f.y(feature) && !address.equals(z.N.b)
        && !address.d.isEmpty()) {
      return new NamedPoi(
          name, position, address.b, address.c, address.d, context.c());
    }

    // An icon style equal to ach.a_2.c is stored as null, and placeKeyObj below is null when f.t
    // gave no result.
    com.google.android.libraries.navigation.internal.fl.d iconStyleObj =
        !iconStyle.equals(com.google.android.libraries.navigation.internal.ach.a_2.c)
            ? com.google.android.libraries.navigation.internal.fl.d.a(iconStyle) : null;
    ay placeKeyObj = result != null ? ay.a(result) : null;
    v extraProto = f.g(feature);
    // Alias type and timestamp come from detailDefault.c only when its b is 5; otherwise they come
    // from at.i.h. A c.a result of null becomes UNKNOWN_ALIAS_TYPE.
    com.google.android.libraries.navigation.internal.acm.c aliasType =
        com.google.android.libraries.navigation.internal.acm.c.a(
            (detailDefault.b == 5 ? (at.i) detailDefault.c : at.i.h).c_3);
    if (aliasType == null) {
      aliasType = com.google.android.libraries.navigation.internal.acm.c.UNKNOWN_ALIAS_TYPE;
    }
    Long timestamp = (detailDefault.b == 5 ? (at.i) detailDefault.c : at.i.h).d;
    com.google.android.libraries.navigation.internal.fg.e sourceTypeObj =
        com.google.android.libraries.navigation.internal.fg.e.a(f.u(feature));
    o extraInfo;
    com.google.android.libraries.navigation.internal.adh.at.e extraInfoKey =
        com.google.android.libraries.navigation.internal.adh.at.a(z.W);
    feature.a(extraInfoKey);
    if (feature.v_2.a(extraInfoKey.d)) {
      extraInfoKey = com.google.android.libraries.navigation.internal.adh.at.a(z.W);
      feature.a(extraInfoKey);
      Object extraInfoValue = feature.v_2.b(extraInfoKey.d);
      extraInfo = (o) (extraInfoValue == null
          ? extraInfoKey.b
          : extraInfoKey.a(extraInfoValue));
    } else {
      extraInfo = null;
    }

    // Without place details, isPromoted, logRequestId and featureFlags are read from the at.i.h
    // defaults.
    at.i details = placeDetails != null ? placeDetails : at.i.h;
    // By position, f.h feeds isSponsored, details.b feeds isPromoted, detailDefault.b == 4 feeds
    // isPartial and f.n feeds isDestinationRefinement. isClosed is true only for an address other
    // than z.N.b whose i is set.
    ClickablePoi clickablePoi =
        new ClickablePoi(
            name,
            position,
            poiPosition,
            address,
            iconStyleObj,
            placeKeyObj,
            extraProto,
            aliasType,
            timestamp,
            sourceTypeObj,
            placeId,
            loggedFeature,
            extraInfo,
            f.h(feature),
            details.b,
            detailDefault.b == 4,
            f.n(feature),
            !address.equals(z.N.b) && address.i,
            details.f,
            m.a(details.e),
            context.c());
    return clickablePoi;
  }

  @Override
  public String toString() {
    String labelText = String.valueOf(label);
    String locationText = String.valueOf(location);
    String positionText = String.valueOf(position);
    String addressText = String.valueOf(address);
    String iconStyleText = String.valueOf(iconStyle);
    String placeKeyText = String.valueOf(placeKey);
    String extraText = String.valueOf(extra);
    String aliasTypeText = String.valueOf(aliasType);
    String timestampText = String.valueOf(timestamp);
    String sourceTypeText = String.valueOf(sourceType);
    String placeIdText = String.valueOf(placeId);
    String loggedFeatureText = describeLoggedFeature();
    boolean sponsored = isSponsored;
    boolean promoted = isPromoted;
    boolean closed = isClosed;
    // The 57 covers the fixed text: "ClickablePoi(" is 13 characters, the 14 ", " separators are
    // 28 and ")" is 1, giving 42, plus up to 15 for three "false" values. This is only a starting
    // capacity.
    StringBuilder sb = new StringBuilder((((((((((((labelText.length() + 57) + locationText.length())
        + positionText.length())
        + addressText.length())
        + iconStyleText.length())
        + placeKeyText.length())
        + extraText.length())
        + aliasTypeText.length())
        + timestampText.length())
        + sourceTypeText.length())
        + placeIdText.length())
        + loggedFeatureText.length());
    sb.append("ClickablePoi(");
    sb.append(labelText);
    sb.append(", ");
    sb.append(locationText);
    sb.append(", ");
    sb.append(positionText);
    sb.append(", ");
    sb.append(addressText);
    sb.append(", ");
    sb.append(iconStyleText);
    sb.append(", ");
    sb.append(placeKeyText);
    sb.append(", ");
    sb.append(extraText);
    sb.append(", ");
    sb.append(aliasTypeText);
    sb.append(", ");
    sb.append(timestampText);
    sb.append(", ");
    sb.append(sourceTypeText);
    sb.append(", ");
    sb.append(placeIdText);
    sb.append(", ");
    sb.append(loggedFeatureText);
    sb.append(", ");
    sb.append(sponsored);
    sb.append(", ");
    sb.append(promoted);
    sb.append(", ");
    sb.append(closed);
    sb.append(")");
    return sb.toString();
  }

  private final String describeLoggedFeature() {
    g feature = buildFeatureDetails();
    // When there are no feature details, the logged-feature part of toString is an empty string.
    if (feature == null) {
      return "";
    }
    // A null feature.b is read as the aj.t defaults, both here and for the establishment type id
    // below.
    aj featureDefaults =
        feature.b == null ? aj.t : feature.b;
    String fingerprint = featureDefaults.b_4;
    int establishmentTypeId = (feature.b == null ? aj.t : feature
        .b).p;
    // The 63 is 52 fixed characters ("logged_feature: { fprint: " 26, ",establishment_type_id: "
    // 24, " }" 2) plus 11 for the longest int text, "-2147483648".
    StringBuilder sb = new StringBuilder(String.valueOf(fingerprint).length() + 63);
    sb.append("logged_feature: { fprint: ");
    sb.append(fingerprint);
    sb.append(",establishment_type_id: ");
    sb.append(establishmentTypeId);
    sb.append(" }");
    return sb.toString();
  }

  public final com.google.android.libraries.navigation.internal.hr.e toEntity() {
    // An entity is returned only when h.a accepts placeId and placeId is not the h.a constant;
    // otherwise the result is null.
    return h.a(placeId) && !placeId.equals(h.a)
        ? new com.google.android.libraries.navigation.internal.hr.e(label, location, placeId)
        : null;
  }

  private final g buildFeatureDetails() {
    // The stored wrapper is read back with oi.a_2.a, which is given a cr from g.c.a and g.c
    // itself.
    return com.google.android.libraries.navigation.internal.oi.a_2.a(feature,
        (cr) g.c.a(com.google.android.libraries.navigation.internal.adh.at.g.g, null), g.c);
  }
}

package com.google.android.libraries.navigation.internal.js;

import androidx.annotation.Nullable;

import com.google.android.libraries.navigation.internal.abi.ar;
import com.google.android.libraries.navigation.internal.acm.m;
import com.google.android.libraries.navigation.internal.mr.g;
import com.google.android.libraries.navigation.internal.yx.dw;
import com.google.android.libraries.navigation.internal.yx.ee;
import com.google.android.libraries.navigation.internal.yx.eg;
import com.google.android.libraries.navigation.internal.yx.ex;
import com.google.android.libraries.navigation.internal.zn.ac;
import com.google.android.libraries.navigation.internal.zp.at;

/**
 * Not final, and most methods are public and non-final, so subclasses can replace the default
 * answers of d(), f(g), b(g), c(g) and g().
 */
public class aa {

    /**
     * Type id used as the key into d on every lookup and passed to kk.g.a when e() builds its
     * result.
     */
    public final int a;
    /**
     * Mode read through f(); e() returns null when it is DISABLED.
     */
    private final w b_4;
    private final boolean c;

    @Nullable
    public o i() {
        return b(a);
    }

    /**
     * Shared by i() and h(g) so both read the channel from the same place, category.G.
     */
    @Nullable
    private static o b(final int type) {
        n category = a(type);
        if (category == null) {
            return null;
        }

        o channel = category.G;
        return channel;
    }

    /**
     * Exposes every type id that has a category in d; ids outside this set make the lookup methods
     * return null or an empty q.
     */
    public static ex<Integer> j() {
        return (ex) d.keySet();
    }

    @Nullable
    public y b() {
        n category = a(a);
        if (category == null) {
            return null;
        }

        y details = category.I;
        return details;
    }

    public boolean c() {
        return c;
    }

    /**
     * All three fields are taken once here and never change, so the result of a lookup depends
     * only on a and the static table d.
     */
    public aa(final z settings) {
        this.a = settings.a();
        this.b_4 = settings.b();
        this.c = settings.c();
    }

    /**
     * Builds a q from the category's J entries; either a missing category or a null J leaves the
     * builder with nothing added.
     */
    public q a() {
        n category = a(a);
        dw<s> entries;
        if (category == null) {
            entries = null;
        } else {
            entries = category.J;
        }

        p builder = q.b();
        // Entries are added only while d() is true, so a subclass returning false from d() gets an
        // empty q even when J has entries.
        if (entries != null && d()) {
            builder.a(entries);
        }

        return builder.b();
    }

    /**
     * Default hook; besides gating a(), it is the first operand of a(g).
     */
    public boolean d() {
        return true;
    }

    /**
     * Default hook that contributes nothing to e(g); with it false, e(g) depends only on g(g) and
     * h(g).
     */
    public boolean f(g navigationState) {
        return false;
    }

    public boolean b(final g navigationState) {
        return true;
    }

    /**
     * Final so subclasses can change the two hooks but not how they combine; b(g) is not evaluated
     * when d() is false.
     */
    public final boolean a(g navigationState) {
        return d() && b(navigationState);
    }

    /**
     * Default returns no rule, so d(g) yields null unless a subclass overrides this.
     */
    @Nullable
    public k c(g navigationState) {
        return null;
    }

    /**
     * Returns null in three cases: the mode is DISABLED, a has no category, or the category has no
     * H handler.
     */
    @Nullable
    public t e() {
        w mode = f();
        if (mode == w.DISABLED) {
            return null;
        } else {
            boolean autoTriggered;
            // Only AUTO_TRIGGERED sets the flag; every other mode that is not DISABLED reaches
            // this point with false.
            if (mode == w.AUTO_TRIGGERED) {
                autoTriggered = true;
            } else {
                autoTriggered = false;
            }

            v handler = k();
            // Example: for mode AUTO_TRIGGERED and a category whose H is non-null, the result is
            // new t(kk.g.a(a), true, H).
            return handler == null ? null
                    : new t(com.google.android.libraries.navigation.internal.kk.g.a(a), autoTriggered, handler);
        }
    }

    public w f() {
        return b_4;
    }

    /**
     * Goes through the public h(), so a subclass that overrides h() also changes which handler e()
     * finds.
     */
    @Nullable
    private final v k() {
        n category = h();
        if (category == null) {
            return null;
        } else {
            v handler = category.H;
            return handler;
        }
    }

    /**
     * Unwraps the rule from c(g), giving null whenever c(g) returns null, which is the default.
     */
    @Nullable
    public at.b.b_2 d(g navigationState) {
        k rule = c(navigationState);
        at.b.b_2 result;
        if (rule != null) {
            result = rule.a();
        } else {
            result = null;
        }

        return result;
    }

    /**
     * The three tests run in this order and stop at the first true one, so h(g), which loops, only
     * runs when the first two are false.
     */
    public final boolean e(g navigationState) {
        return f(navigationState)
                || this.g(navigationState)
                || this.h(navigationState);
    }

    private final boolean g(g navigationState) {
        // True only when C().d is set and C().f does not contain a; for example, with d true and f
        // holding a, the result is false.
        return navigationState.C().d && !navigationState.C().f.contains(a);
    }

    /**
     * Compares each entry's b_4 with the code taken from this type's channel.
     */
    private final boolean h(g navigationState) {
        for (ar.b entry : navigationState.C().e) {
            // The channel depends only on a, so every pass through the loop resolves the same o.
            o channel = b(a);
            ac code;
            if (channel == null) {
                code = null;
            } else {
                code = channel.j_2;
            }

            // A type with no channel or no j_2 code can never match, so the loop runs to the end
            // and returns false.
            if (code != null && entry.b_4 == code.a()) {
                return true;
            }
        }

        // Also reached at once when C().e is empty.
        return false;
    }

    /**
     * Public form of the category lookup; k() reads the handler through it.
     */
    @Nullable
    public n h() {
        return a(a);
    }

    /**
     * Null for any type id that has no entry in d; every other lookup in the class relies on this
     * and checks for null.
     */
    @Nullable
    private static n a(final int type) {
       return d.get(type);
    }

    /**
     * Default hook that is always false; nothing shown here calls it.
     */
    public boolean g() {
        return false;
    }

    // Maps notification type ids to the category each one is shown under.
    private static final ee<Integer, n> d;

    static {
       d = (new eg<Integer, n>())
                .a(m.ANNOUNCEMENTS.bL, n.NEW_ON_MAPS)
                .a(m.AREA_TRAFFIC.bL, n.TRAFFIC_IN_YOUR_AREA)
                .a(m.AREA_TRAFFIC_WARM_UP.bL, n.COMMUTE_PROFILE)
                .a(m.AT_A_PLACE_SAMPLE.bL, n.SUGGESTION_WRITE_REVIEW)
                .a(m.BUSINESS_LISTINGS.bL, n.YOUR_BUSINESS)
                .a(m.INSIGHTS_BUSINESS_NOTIFICATION.bL, n.YOUR_BUSINESS)
                .a(m.BUSINESS_OWNER_HOURS.bL, n.MESSAGES_FROM_MERCHANT)
                .a(m.COMMUTE_SETUP.bL, n.COMMUTE_PROFILE)
                .a(m.CONTRIBUTION_IMPACT_MILESTONE.bL, n.LIKES_MILESTONES_BADGES)
                .a(m.DESKTOP_CALL.bL, n.MAPS_FEATURES_URGENT)
                .a(m.NAVIGATION_START_DRIVING_MODE.bL, n.YOUR_COMMUTE)
                .a(m.EDIT_PUBLISHED.bL, n.LIKES_MILESTONES_BADGES)
                .a(m.EMPLOYEE_HOURS.bL, n.PLACES_YOU_VISITED)
                .a(m.FOOD_REMINDER.bL, n.NEARBY_PLACES_EVENTS)
                .a(m.IN_APP_SHARE.bL, n.MESSAGES_FROM_MERCHANT)
                .a(m.IN_APP_SURVEY.bL, n.YOUR_FEEDBACK)
                .a(m.JOURNEY_SHARING_ARRIVAL_NOTIFICATION_RECEIVED.bL, n.GOOGLE_LOCATION_SHARING_FRIENDS)
                .a(m.LOCAL_DISCOVERY_AT_A_PLACE.bL, n.NEARBY_PLACES_EVENTS)
                .a(m.LOCAL_DISCOVERY_FOODIE_FAVORITE.bL, n.NEW_TRENDING_PLACES)
                .a(m.LOCAL_DISCOVERY_FOODIE_FAVORITE_ONBOARD_BY_NOTIF.bL, n.NEW_TRENDING_PLACES)
                .a(m.LOCAL_DISCOVERY_NEWLY_OPENED_PLACES.bL, n.NEW_TRENDING_PLACES)
                .a(m.LOCAL_DISCOVERY_NEWLY_OPENED_PLACES_ONBOARD_BY_NOTIF.bL, n.NEW_TRENDING_PLACES)
                .a(m.LOCAL_DISCOVERY_NEW_POST.bL, n.NEW_TRENDING_PLACES)
                .a(m.LOCAL_DISCOVERY_NEW_POST_ONBOARD_BY_NOTIF.bL, n.NEW_TRENDING_PLACES)
                .a(m.LOCAL_DISCOVERY_PERSONALIZED_RECOMMENDATION.bL, n.NEW_TRENDING_PLACES)
                .a(m.LOCAL_DISCOVERY_PERSONALIZED_RECOMMENDATION_ONBOARD_BY_NOTIF.bL, n.NEW_TRENDING_PLACES)
                .a(m.LOCAL_DISCOVERY_PLACES_IN_THE_NEWS.bL, n.NEW_TRENDING_PLACES)
                .a(m.LOCAL_DISCOVERY_PUBLIC_LIST.bL, n.NEW_TRENDING_PLACES)
                .a(m.LOCAL_DISCOVERY_PUBLIC_LIST_ONBOARD_BY_NOTIF.bL, n.NEW_TRENDING_PLACES)
                .a(m.LOCAL_DISCOVERY_SAVED_PLACE_NEARBY.bL, n.NEARBY_PLACES_EVENTS)
                .a(m.LOCAL_DISCOVERY_TRAVEL.bL, n.NEW_TRENDING_PLACES)
                .a(m.LOCAL_DISCOVERY_TRAVEL_ONBOARD_BY_NOTIF.bL, n.NEW_TRENDING_PLACES)
                .a(m.LOCAL_DISCOVERY_TRENDING_PLACES.bL, n.NEW_TRENDING_PLACES)
                .a(m.LOCAL_DISCOVERY_TRENDING_PLACES_ONBOARD_BY_NOTIF.bL, n.NEW_TRENDING_PLACES)
                .a(m.LOCAL_DISCOVERY_UPCOMING_EVENTS.bL, n.NEW_TRENDING_PLACES)
                .a(m.LOCAL_DISCOVERY_WELCOME_TO_DESTINATION.bL, n.NEARBY_PLACES_EVENTS)
                .a(m.LOCAL_EVENT.bL, n.TRAFFIC_FROM_NEARBY_EVENTS)
                .a(m.LOCAL_GUIDES_PERKS.bL, n.LIKES_MILESTONES_BADGES)
                .a(m.SHARED_LOCATION_RECEIVED.bL, n.GOOGLE_LOCATION_SHARING_FRIENDS)
                .a(m.LOCATION_SHARING_ONGOING_BURSTING.bL, n.GOOGLE_LOCATION_SHARING_UPDATES)
                .a(m.SHARED_LOCATION_REQUEST.bL, n.GOOGLE_LOCATION_SHARING_YOU)
                .a(m.LOCATION_SHARING_DEBUG.bL, n.MAPS_FEATURES_DEBUG)
                .a(m.LOCATION_SHARING_USER_SALVAGE_AND_RESCUE.bL, n.MAPS_FEATURES_DEBUG)
                .a(m.MADDEN_GROWTH.bL, n.SERVICES_AVAILABLE_BOOKING)
                .a(m.MAPS_BADGES.bL, n.LIKES_MILESTONES_BADGES)
                .a(m.BUSINESS_MESSAGE_FROM_MERCHANT.bL, n.MESSAGES_FROM_MERCHANT)
                .a(m.BUSINESS_MESSAGE_FROM_CUSTOMER.bL, n.MESSAGES_FROM_CUSTOMER)
                .a(m.BUSINESS_MESSAGING_MERCHANT_UNRESPONSIVE_SUMMARY.bL,
                        n.YOUR_BUSINESS)
                .a(m.NAVIGATION_PROMPTS.bL, n.NAVIGATION_PRIORITY_BASED)
                .a(m.NAVIGATION_STATUS.bL, n.NAVIGATION_PRIORITY_BASED)
                .a(m.NAVIGATION_DONATE_SESSION.bL, n.MAPS_FEATURES_DEBUG)
                .a(m.NEW_BUSINESS_REVIEW.bL, n.YOUR_BUSINESS)
                .a(m.OFF_ROUTE.bL, n.MAPS_FEATURES_URGENT)
                .a(m.OFFLINE_APP_UPGRADE.bL, n.OFFLINE_MAPS)
                .a(m.OFFLINE_BACKEND_CLEARED_ERROR.bL, n.OFFLINE_MAPS)
                .a(m.OFFLINE_COVERAGE_LOST.bL, n.OFFLINE_MAPS)
                .a(m.OFFLINE_DOWNLOAD.bL, n.OFFLINE_MAPS)
                .a(m.OFFLINE_DOWNLOAD_FAILED.bL, n.OFFLINE_MAPS)
                .a(m.OFFLINE_DOWNLOAD_SUCCESS.bL, n.OFFLINE_MAPS)
                .a(m.OFFLINE_DYNAMIC_PADDING.bL, n.OFFLINE_MAPS)
                .a(m.OFFLINE_MAP_EXPIRED.bL, n.OFFLINE_MAPS)
                .a(m.OFFLINE_REGION_EXPIRING_SOON.bL, n.OFFLINE_MAPS)
                .a(m.OFFLINE_TRIP_REGION_EXPIRED.bL, n.OFFLINE_MAPS)
                .a(m.OFFLINE_TRIP_REGION_EXPIRING_SOON.bL, n.OFFLINE_MAPS)
                .a(m.OFFLINE_UNUSED_REGION_EXPIRED.bL, n.OFFLINE_MAPS)
                .a(m.OFFLINE_UNUSED_REGION_EXPIRING_SOON.bL, n.OFFLINE_MAPS)
                .a(m.OFFLINE_ONBOARDING_PROMPT.bL, n.OFFLINE_MAPS)
                .a(m.OFFLINE_RECOMMENDATION_FROM_GEOMETRY_CHANGE.bL,
                        n.OFFLINE_MAPS)
                .a(m.OFFLINE_RECOMMENDED_REGIONS_CHANGED.bL, n.OFFLINE_MAPS)
                .a(
                        m.OFFLINE_REGION_PARTLY_REPLACED_FROM_GEOMETRY_CHANGE.bL,
                        n.OFFLINE_MAPS)
                .a(m.OFFLINE_REGION_REPLACED_FROM_GEOMETRY_CHANGE.bL,
                        n.OFFLINE_MAPS)
                .a(m.OFFLINE_REGION_SOURCES_GONE.bL, n.OFFLINE_MAPS)
                .a(m.OFFLINE_TRIPS.bL, n.OFFLINE_MAPS)
                .a(m.OFFLINE_UPCOMING_TRIP.bL, n.OFFLINE_MAPS)
                .a(m.OFFLINE_CURRENT_TRIP.bL, n.OFFLINE_MAPS)
                .a(m.OFFLINE_MUTLI_UPCOMING_TRIPS.bL, n.OFFLINE_MAPS)
                .a(m.SAVED_PARKING_LOCATION.bL, n.PARKING_LOCATION)
                .a(m.SAVED_PARKING_LOCATION_EXPIRE_TIME.bL, n.PARKING_LOCATION)
                .a(m.PARKING_PAYMENT_SESSION_EXPIRATION.bL, n.PARKING_LOCATION)
                .a(m.PEOPLE_FOLLOW_NEW_FOLLOWER.bL,
                        n.YOUR_PROFILE_AND_FOLLOWING)
                .a(m.PEOPLE_FOLLOW_NEW_REQUEST.bL, n.YOUR_PROFILE_AND_FOLLOWING)
                .a(m.PHOTO_TAKEN.bL, n.SHARE_TAG_PHOTOS)
                .a(m.GEO_PHOTO_UPLOADS.bL, n.SHARE_TAG_PHOTOS)
                .a(m.PLACE_LIST_JOINED.bL, n.GROUP_PLANNING)
                .a(m.PLACE_QA.bL, n.PLACES_YOU_VISITED)
                .a(m.PLACE_QA_MERCHANT.bL, n.MESSAGES_FROM_MERCHANT)
                .a(m.REVIEW_AT_A_PLACE_PLACE_REMOVED_FROM_TIMELINE.bL,
                        n.SUGGESTION_WRITE_REVIEW)
                .a(m.POST_CONTRIBUTION_IMPACT.bL, n.LIKES_MILESTONES_BADGES)
                .a(m.POST_INLINE_REVIEW_THANKS.bL, n.SUGGESTION_WRITE_REVIEW)
                .a(m.POST_PHOTO_VIEWS.bL, n.LIKES_MILESTONES_BADGES)
                .a(m.POST_PLACE_QA_BEST_ANSWER.bL, n.LIKES_MILESTONES_BADGES)
                .a(m.POST_PLACE_QA_LIKE.bL, n.LIKES_MILESTONES_BADGES)
                .a(m.REENGAGEMENT_CATEGORICAL_SEARCH_REOPENED_BUSINESS.bL,
                        n.NEARBY_PLACES_EVENTS)
                .a(m.REENGAGEMENT_PLACESHEET_REOPENED_BUSINESS.bL,
                        n.NEARBY_PLACES_EVENTS)
                .a(m.REENGAGEMENT_CATEGORICAL_SEARCH_TAKEOUT.bL,
                        n.NEARBY_PLACES_EVENTS)
                .a(m.REENGAGEMENT_PLACESHEET_TAKEOUT.bL, n.NEARBY_PLACES_EVENTS)
                .a(m.REVIEW_AT_A_PLACE.bL, n.SUGGESTION_WRITE_REVIEW)
                .a(m.REVIEW_AT_A_PLACE_SUBMISSION_FAILURE.bL,
                        n.SUGGESTION_WRITE_REVIEW)
                .a(m.REVIEW_REPLY.bL, n.MESSAGES_FROM_MERCHANT)
                .a(m.RIDDLER.bL, n.PLACES_YOU_VISITED)
                .a(m.SEND_TO_PHONE.bL, n.MAPS_FEATURES_URGENT)
                .a(m.SERVICE_RECOMMENDATION.bL, n.SUGGESTION_WRITE_REVIEW)
                .a(m.SERVICE_RECOMMENDATION_POST_INTERACTION.bL,
                        n.SUGGESTION_WRITE_REVIEW)
                .a(m.SET_ALIAS.bL, n.COMMUTE_PROFILE)
                .a(m.SOCIAL_PLANNING_PLACE_ADDED.bL, n.GROUP_PLANNING)
                .a(m.SOCIAL_PLANNING_PLACE_REACTION.bL, n.GROUP_PLANNING)
                .a(m.SOCIAL_PLANNING_GROUP_SUMMARY.bL, n.GROUP_PLANNING)
                .a(m.TIMELINE_RECEIPTS_PARSED.bL, n.GOOGLE_MAPS_TIMELINE)
                .a(m.TIMELINE_VISIT_CONFIRMATION.bL, n.GOOGLE_MAPS_TIMELINE)
                .a(m.TIMELINE_WARM_WELCOME.bL, n.GOOGLE_MAPS_TIMELINE)
                .a(m.TODO_LIST.bL, n.SUGGESTION_WRITE_REVIEW)
                .a(m.TODO_PHOTO.bL, n.SHARE_TAG_PHOTOS)
                .a(m.TODO_REVIEW.bL, n.SUGGESTION_WRITE_REVIEW)
                .a(m.TRANSIT_COMMUTE_BOARDS_DEPARTURE_ALARM_NOTIFICATION.bL,
                        n.NAVIGATION_URGENT)
                .a(m.TRANSIT_GUIDANCE.bL, n.MAPS_FEATURES_URGENT)
                .a(m.TRANSIT_GUIDANCE_QUESTIONS.bL, n.YOUR_AREA_ROADS_TRIPS)
                .a(m.TRANSIT_REROUTING.bL, n.MAPS_FEATURES_URGENT)
                .a(m.TRANSIT_SCHEMATIC_MAP.bL, n.TRANSIT_INFO_MAPS)
                .a(m.TRANSIT_SEND_TRACK.bL, n.MAPS_FEATURES_DEBUG)
                .a(m.TRANSIT_STATION.bL, n.TRANSIT_INFO_MAPS)
                .a(m.TRANSIT_STATION_FEEDBACK.bL, n.TRANSIT_INFO_MAPS)
                .a(m.UGC_FACTUAL_IMPACT_ADD_A_PLACE.bL, n.LIKES_MILESTONES_BADGES)
                .a(m.UGC_FACTUAL_IMPACT_LOCATION_EDIT.bL, n.LIKES_MILESTONES_BADGES)
                .a(m.UGC_FACTUAL_IMPACT_PHONE_NUMBER_EDIT.bL,
                        n.LIKES_MILESTONES_BADGES)
                .a(m.UGC_HOME_STREET.bL, n.YOUR_AREA_ROADS_TRIPS)
                .a(m.UGC_PHOTO_BECAME_PLACE_HERO_IMAGE.bL, n.YOUR_AREA_ROADS_TRIPS)
                .a(m.UGC_POST_TRIP_QUESTIONS.bL, n.YOUR_AREA_ROADS_TRIPS)
                .a(m.UGC_TASKS_NEARBY_NEED.bL, n.YOUR_AREA_ROADS_TRIPS)
                .a(m.UGC_TASKS_NEARBY_PLACE_REMINDER.bL, n.YOUR_AREA_ROADS_TRIPS)
                .a(m.UPDATE_COMMUTE_TRAVEL_MODE.bL, n.COMMUTE_PROFILE)
                .a(m.VANAGON_PROMO.bL, n.COMMUTE_PROFILE)
                .a();
    }
}

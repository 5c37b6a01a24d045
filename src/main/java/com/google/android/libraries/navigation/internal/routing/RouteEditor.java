/*
 * Static helpers that read or rewrite route request messages. supportsMode checks a travel mode
 * and route type pair. clearAvoidFlag and attachContext each copy the relevant nested options into
 * builders, change one field, mark its presence bit, and build a new Request; when there is
 * nothing to change they return the input unchanged. setIntermediateList works on a caller-owned
 * Request builder in place. Before any direct write to a builder's instance, the methods run the
 * builder's makeMutable step once, guarded by its mutable flag.
 */
package com.google.android.libraries.navigation.internal.routing;

import com.google.android.libraries.navigation.internal.collect.ImmutableLists;
import com.google.android.libraries.navigation.internal.message.LiteMessage;
import com.google.android.libraries.navigation.internal.message.Payload;
import com.google.android.libraries.navigation.internal.options.PathOptions;
import com.google.android.libraries.navigation.internal.options.TravelOptions;
import com.google.android.libraries.navigation.internal.options.ViewportOptions;
import com.google.android.libraries.navigation.internal.proto.RouteProto;
import com.google.android.libraries.navigation.internal.travel.TravelMode;

import java.util.List;

public final class RouteEditor {
	/**
	 * Both conditions must hold: a non-null route type is needed only once the mode passes, and
	 * otherwise a null type throws at ordinal().
	 */
	static boolean supportsMode(TravelMode travelMode, com.google.android.libraries.navigation.internal.travel.RouteType routeType) {
		if (travelMode != TravelMode.TRANSIT && travelMode != TravelMode.TAXI && travelMode != TravelMode.TWO_WHEELER) {
			return false;
		}
		// Relies on enum declaration order, so reordering RouteType constants changes which types
		// match.
		switch ((routeType).ordinal()) {
			case 6:
			case 7:
				return true;
			default:
				return false;
		}
	}

	public static RouteProto.Request clearAvoidFlag(RouteProto.Request request) {
		// A missing pathOptions counts as the default instance, so the flag is read safely when
		// absent.
		if ((request.pathOptions == null ? PathOptions.DEFAULT_INSTANCE : request.pathOptions).avoidFlag) {
			PathOptions pathOptions = request.pathOptions == null ? PathOptions.DEFAULT_INSTANCE : request.pathOptions;
			PathOptions.Builder builder = (PathOptions.Builder) PathOptions.DEFAULT_INSTANCE.createBuilder(pathOptions);
			if (builder.mutable) {
				builder.makeMutable();
				builder.mutable = false;
			}
			PathOptions pathOptions2 = (PathOptions) builder.instance;
			// Sets presence bit 0x400 together with the false value, so the cleared flag is
			// recorded as explicitly set rather than absent.
			pathOptions2.bitField0 |= 0x400;
			pathOptions2.avoidFlag = false;
			RouteProto.Request.Builder requestBuilder = (RouteProto.Request.Builder) RouteProto.Request.DEFAULT_INSTANCE.createBuilder(request);
			if (requestBuilder.mutable) {
				requestBuilder.makeMutable();
				requestBuilder.mutable = false;
			}
			RouteProto.Request request2 = (RouteProto.Request) requestBuilder.instance;
			PathOptions builtOptions = (PathOptions) builder.build();
			// getClass() throws NullPointerException if build() returned null, before the field is
			// assigned.
			builtOptions.getClass();
			request2.pathOptions = builtOptions;
			request2.bitField0 |= 1;
			request = (RouteProto.Request) requestBuilder.build();
		}
		// If avoidFlag was already false, this is the very same object the caller passed in.
		return request;
	}

	/**
	 * Replaces, rather than appends to, the builder's intermediate list; a null list clears it.
	 */
	public static void setIntermediateList(RouteProto.Request.Builder builder, List<Integer> list2) {
		if (list2 == null) {
			list2 = ImmutableLists.emptyList();
		}
		if (builder.mutable) {
			builder.makeMutable();
			builder.mutable = false;
		}
		((RouteProto.Request) builder.instance).intermediates = RouteProto.Request.emptyIntermediateList();
		builder.addAllIntermediates(list2);
	}

	/**
	 * Nests the viewport under travelOptions.departureOptions. Absent levels start from their
	 * default instances, and a null viewport returns request2 as is.
	 */
	public static RouteProto.Request attachContext(RouteProto.Request request2, Payload viewport) {
		if (viewport == null) {
			return request2;
		}
		LiteMessage travelMessage;
		if (request2.travelOptions == null) {
			travelMessage = TravelOptions.DEFAULT_INSTANCE;
		} else {
			travelMessage = request2.travelOptions;
		}
		// The NEW_BUILDER plus mergeFrom pair yields a builder holding a copy of the current
		// travel options.
		LiteMessage.Builder builder = (LiteMessage.Builder) travelMessage.invokeMethod(LiteMessage.MethodToInvoke.NEW_BUILDER, null);
		builder.mergeFrom(travelMessage);
		TravelOptions.Builder travelBuilder = (TravelOptions.Builder) builder;
		TravelOptions currentTravelOptions;
		if (request2.travelOptions == null) {
			currentTravelOptions = TravelOptions.DEFAULT_INSTANCE;
		} else {
			currentTravelOptions = request2.travelOptions;
		}
		LiteMessage departureMessage;
		if (currentTravelOptions.departureOptions == null) {
			departureMessage = ViewportOptions.DEFAULT_INSTANCE;
		} else {
			departureMessage = currentTravelOptions.departureOptions;
		}
		LiteMessage.Builder departureBuilder = (LiteMessage.Builder) departureMessage.invokeMethod(LiteMessage.MethodToInvoke.NEW_BUILDER, null);
		departureBuilder.mergeFrom(departureMessage);
		ViewportOptions.Builder viewportBuilder = (ViewportOptions.Builder) departureBuilder;
		if (viewportBuilder.mutable) {
			viewportBuilder.makeMutable();
			viewportBuilder.mutable = false;
		}
		ViewportOptions viewportOptions = (ViewportOptions) viewportBuilder.instance;
		viewport.getClass();
		viewportOptions.bitField0 |= 1;
		viewportOptions.viewport = viewport;
		LiteMessage.Builder builder2 = (LiteMessage.Builder) request2.invokeMethod(LiteMessage.MethodToInvoke.NEW_BUILDER, null);
		builder2.mergeFrom(request2);
		RouteProto.Request.Builder builder3 = (RouteProto.Request.Builder) builder2;
		// The departure options must be built before they are assigned, and travel options before
		// they go into the request; each level marks its own presence bit (1, 0x80, then 4).
		if (travelBuilder.mutable) {
			travelBuilder.makeMutable();
			travelBuilder.mutable = false;
		}
		TravelOptions travelInstance = (TravelOptions) travelBuilder.instance;
		ViewportOptions departureOptions = (ViewportOptions) viewportBuilder.build();
		departureOptions.getClass();
		travelInstance.departureOptions = departureOptions;
		travelInstance.bitField0 |= 0x80;
		if (builder3.mutable) {
			builder3.makeMutable();
			builder3.mutable = false;
		}
		RouteProto.Request request3 = (RouteProto.Request) builder3.instance;
		TravelOptions travelOptions = (TravelOptions) travelBuilder.build();
		travelOptions.getClass();
		request3.travelOptions = travelOptions;
		request3.bitField0 |= 4;
		return (RouteProto.Request) builder3.build();
	}
}

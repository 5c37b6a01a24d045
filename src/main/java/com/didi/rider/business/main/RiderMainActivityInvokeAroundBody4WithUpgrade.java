/*
 * Proceeds into aroundBody4 with the activity, an UpgradeEntity and the join point, each read from
 * state by index.
 */
package com.didi.rider.business.main;

import com.didi.rider.net.entity.UpgradeEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivityInvokeAroundBody4WithUpgrade extends AroundClosure {
	public RiderMainActivityInvokeAroundBody4WithUpgrade (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		// The index order must match construction: 0 is the activity, 1 the entity, 2 the join
		// point.
		RiderMainActivity.aroundBody4((RiderMainActivity) state[0],(UpgradeEntity) state[1],(JoinPoint) state[2]);
		return null;
	}
}

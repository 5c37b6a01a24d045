// Stand-in for the payment base SDK's event that a wallet account was created (maker's code), posted on the event bus.
package com.didi.payment.base.event;

public class AccountCreatedEvent {
}

package com.didi.payment.base.event;

/**
 * Posted on the event bus when a wallet account was created.
 */
public class AccountCreatedEvent {
}

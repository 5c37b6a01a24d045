package com.didi.rider.net;

import com.didichuxing.foundation.spi.ServiceProviderRegistry;
import com.didichuxing.swarm.toolkit.TokenService;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/**
 * The sign-in stand-in never signs anyone in; a test signs in by registering this token service where the host's
 * lookup finds it. An empty token is a signed-out rider.
 */
public final class SignedInToken implements TokenService {
    private static volatile String token = "";
    private static boolean registered;

    public static synchronized void signIn(String newToken) {
        token = newToken;
        if (!registered) {
            try {
                Method register = ServiceProviderRegistry.class.getDeclaredMethod("register", Class.class, Class.class, Callable.class);
                register.setAccessible(true);
                register.invoke(null, TokenService.class, SignedInToken.class, (Callable<SignedInToken>) SignedInToken::new);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            registered = true;
        }
    }

    @Override
    public boolean hasToken() {
        return !token.isEmpty();
    }

    @Override
    public String getToken() {
        return token;
    }
}

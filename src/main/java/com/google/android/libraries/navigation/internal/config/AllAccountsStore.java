package com.google.android.libraries.navigation.internal.config;

import android.content.Context;
import android.net.Uri;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;
import com.google.android.libraries.navigation.internal.flags2.z;
import com.google.android.libraries.navigation.internal.yc.h;
import com.google.android.libraries.navigation.internal.yi.o;
import com.google.android.libraries.navigation.internal.yi.p;
import com.google.android.libraries.navigation.internal.yv.ai;
import com.google.common.base.Supplier;
import com.google.common.base.Function;
import com.google.android.libraries.navigation.internal.zz.bb;

/**
 * Keeps the list of all accounts stored per package and the suppliers registered per package and
 * account.
 */
final class AllAccountsStore {
  // Registered suppliers, keyed by (package name, account name).
  private static final z<
          ai<String, String>,
          Supplier<bb<Void>>>
      callbacks = z.a();

  private static final com.google.android.libraries.navigation.internal.yk.a_2<BusinessAgent>
      accountCache =
          new com.google.android.libraries.navigation.internal.yk.a_2<>(
              BusinessAgent.DEFAULT_INSTANCE);

  /** Registers a supplier for the key unless one is already registered. */
  static void register(ai<String, String> key, Supplier<bb<Void>> callback) {
    callbacks.putIfAbsent(key, callback);
  }

  private static Uri getAllAccountsUri(Context context, String packageName) {
    String phenotypeFile = packageName + "_all_accounts.pb";
    h builder =
        com.google.android.libraries.navigation.internal.yc.e.a(context).b("phenotype");
    return builder.c(phenotypeFile).a();
  }

  /** Creates a store for the all-accounts file of the package. */
  private static p<BusinessAgent> newRequest(
      FlagAppContext configContext, String packageName) {
    o storeConfig =
        o.i()
            .a(getAllAccountsUri(configContext.a, packageName))
            .a(BusinessAgent.DEFAULT_INSTANCE)
            .a(accountCache)
            .c(false)
            .a();
    return DataStoreFactory.create(configContext.a, configContext.b()).a(storeConfig);
  }

  /** Adds the account to the stored list of all accounts of the package if it is missing. */
  static bb<Void> updateAccounts(
      FlagAppContext configContext, String packageName, String currentAccount) {
    p<BusinessAgent> request = AllAccountsStore.newRequest(configContext, packageName);
    Function<BusinessAgent, BusinessAgent> mutation =
        businessAgent -> {
          if (businessAgent.a.contains(currentAccount)) {
            return businessAgent;
          }
          at.b updatedBusinessAgents = (at.b) businessAgent.a(at.g.e, null);
          updatedBusinessAgents.a(businessAgent);
          return (BusinessAgent)
              ((BusinessAgent.Builder) updatedBusinessAgents)
                  .addAccount(currentAccount)
                  .t();
        };
    return request.a(mutation, configContext.b());
  }
}

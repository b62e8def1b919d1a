/*
 * Supplies TxItemsMapper objects with no inputs. create() returns one shared factory, while get()
 * and newInstance() build a new mapper on each call.
 */
package com.evdatec.android.domain.transaction.mapper;

import dagger.internal.Factory;

public final class TxItemsMapper_Factory implements Factory<TxItemsMapper> {

  @Override
  public TxItemsMapper get() {
    return newInstance();
  }

  public static TxItemsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TxItemsMapper newInstance() {
    return new TxItemsMapper();
  }

  private static final class InstanceHolder {
    private static final TxItemsMapper_Factory INSTANCE = new TxItemsMapper_Factory();
  }
}

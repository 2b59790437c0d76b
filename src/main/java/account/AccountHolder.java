/*
 * Holds account information in one static field shared by the whole process; the singleton's
 * getter just returns that field.
 */
package account;

import com.weldeza.bridge.mine.bean.AccountInfo;

/**
 * 轻量账号信息缓存（仅内存，进程存活期有效）。
 */
public final class AccountHolder {

   public static final AccountHolder INSTANCE = new AccountHolder();

   public static AccountInfo accountInfo;

   public final AccountInfo getAccountInfo() {
      return accountInfo;
   }

}

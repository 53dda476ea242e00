/*
 * Builds a table from each NtStatus ordinal to a case number, so a switch over NtStatus can branch
 * on an int. The six statuses listed get 1 to 6 in their listed order, and every other status
 * keeps 0.
 */
package unnamed;

import com.hierynomus.mserref.NtStatus;

/** SmbShares' switch on NtStatus (javac's SmbShares$1): the case of each status describeNtStatus words. */
final class SmbSharesWhenMappings {
    static final int[] $SwitchMap$com$hierynomus$mserref$NtStatus = new int[NtStatus.values().length];

    static {
        NtStatus[] cases = {NtStatus.STATUS_LOGON_FAILURE, NtStatus.STATUS_ACCOUNT_DISABLED,
                NtStatus.STATUS_PASSWORD_EXPIRED, NtStatus.STATUS_ACCESS_DENIED, NtStatus.STATUS_BAD_NETWORK_NAME,
                NtStatus.STATUS_LOGON_TYPE_NOT_GRANTED};
        for (int i = 0; i < cases.length; i++) {
            // For example, STATUS_LOGON_FAILURE maps to 1 and STATUS_LOGON_TYPE_NOT_GRANTED maps
            // to 6.
            $SwitchMap$com$hierynomus$mserref$NtStatus[cases[i].ordinal()] = i + 1;
        }
    }

    private SmbSharesWhenMappings() {
    }
}

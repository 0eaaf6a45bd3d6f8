// Stand-in server (see StandInServer): the requests of accounts: log in, register, passwords, profile, settings, security, feedback (issue 7).
package standin;

final class AccountRoutes {

    static void register(StandInServer s) {
    }
}

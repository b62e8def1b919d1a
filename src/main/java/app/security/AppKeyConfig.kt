package app.security

/**
 * The key config of the app.* stores: suffix ends the name of each encrypted file and database.
 */
class AppKeyConfig(@JvmField val suffix: String)

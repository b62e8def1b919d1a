// Stand-in for the chat SDK's (not served) exception for data that can't be read.
package ru.eltebex.common_sdk.entity.exceptions

class EltebexDataNotFoundException(message: String) : Exception(message)

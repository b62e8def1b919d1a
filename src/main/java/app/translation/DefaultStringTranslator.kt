package app.translation

import app.rotation.StringTranslator

/** The translator of the KYC screens' error names that their call adapter factory takes. */
interface DefaultStringTranslator : StringTranslator

package com.lanvolix.anixartd.importer

/**
 * The importer of lists exported from Shikimori; Importer.createImporter("Shikimori") gives it its
 * empty status sets, which the import dialog fills from the chosen file.
 */
class ShikimoriImporter : Importer()

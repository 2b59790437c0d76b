/*
 * Supplies the JSON of running experiments to Registry as its id.
 */
package cloud

import app.tracking.Registry

object ExperimentDataSupplier: Registry.IdSupplier {
    override fun getId(): String? = ExperimentCenter.getExperimentJson()
}

/*
 * The parsed service manifest: its title, how often to refresh it, feature switches, the web
 * section, categories (sorted), services (in manifest order) and compare groups.
 */
package unnamed

data class ServiceCatalog(
    @JvmField val title: String?,
    @JvmField val refreshIntervalSeconds: Long,
    @JvmField val features: CatalogFeatures,
    @JvmField val payment: PaymentConfig,
    @JvmField val categories: List<Category>,
    @JvmField val services: List<ServiceConfig>,
    @JvmField val compareGroups: List<CompareGroup>,
) {
    private val servicesById: Map<String, ServiceConfig> by lazy { services.associateBy { it.id } }

    fun find(serviceId: String): ServiceConfig? = servicesById[serviceId]
}

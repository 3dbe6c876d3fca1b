/*
 * Declares the JAX-RS REST contract for expenditure movements under one base path. It offers
 * create, paged read, single read, read by identifier, update and delete, plus the JSON payloads
 * they exchange. An implementing resource class supplies the behaviour, while the annotations here
 * fix each method's HTTP verb, sub-path, media types and OpenAPI metadata. Create and update carry
 * an act identifier, an expenditure item identifier and an amount. Reads and delete take the
 * shared request types from the extension library.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.api;

import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByPageResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

/**
 * The class-level path is prefixed to every method path, so an empty method path such as
 * CREATE_PATH resolves to the base collection itself.
 */
@Path(ExpenditureMovementService.PATH)
@Tag(name = "Gestion des mouvements de dépense")
public interface ExpenditureMovementService extends SpecificService {

    String PATH = "mouvements-depenses";

    /**
     * Each *_IDENTIFIER becomes an OpenAPI operationId, and operationIds must be unique within the
     * generated document.
     */
    String CREATE_IDENTIFIER = "CREATION_MOUVEMENT_DEPENSE";
    /**
     * Create, update and delete all share the empty path, so they are told apart only by HTTP
     * method: POST, PUT and DELETE on the same URL.
     */
    String CREATE_PATH = "";

    String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_MOUVEMENT_DEPENSE";
    String GET_MANY_PATH = "obtention/plusieurs";

    String GET_ONE_IDENTIFIER = "OBTENTION_UN_MOUVEMENT_DEPENSE";
    String GET_ONE_PATH = "obtention/un";

    String GET_BY_IDENTIFIER_IDENTIFIER = "OBTENTION_PAR_IDENTIFIANT_MOUVEMENT_DEPENSE";
    String GET_BY_IDENTIFIER_PATH = "obtention/par-identifiant";

    String UPDATE_IDENTIFIER = "MISE_A_JOUR_MOUVEMENT_DEPENSE";
    String UPDATE_PATH = "";

    String DELETE_IDENTIFIER = "SUPPRESSION_MOUVEMENT_DEPENSE";
    String DELETE_PATH = "";

    @Path(CREATE_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = CREATE_IDENTIFIER, summary = "Création d'un mouvement de dépense", description = "Ce service permet de créer un mouvement de dépense")
    @APIResponse(responseCode = "201", content = @Content(schema = @Schema(implementation = CreateResponseDto.class)))
    Response create(ExpenditureMovementCreateRequestDto request);

    /**
     * Reads use POST with a JSON body rather than GET, so the query and paging criteria travel in
     * the request body; the URL is mouvements-depenses/obtention/plusieurs.
     */
    @Path(GET_MANY_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_MANY_IDENTIFIER, description = "Ce service permet d'obtenir des mouvements de dépense")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = GetManyResponseDto.class)))
    Response getMany(GetManyRequestDto request);

    @Path(GET_ONE_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_ONE_IDENTIFIER, description = "Ce service permet d'obtenir un mouvement de dépense")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = ExpenditureMovementDto.class)))
    Response getOne(GetOneRequestDto request);

    @Path(GET_BY_IDENTIFIER_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_BY_IDENTIFIER_IDENTIFIER, description = "Ce service permet d'obtenir par identifiant un mouvement de dépense")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = ExpenditureMovementDto.class)))
    Response getByIdentifier(GetByIdentifierRequestDto request);

    /**
     * Update and delete may answer in JSON or plain text; the implementation and the client's
     * Accept header decide which one is sent.
     */
    @Path(UPDATE_PATH)
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
    @Operation(operationId = UPDATE_IDENTIFIER, description = "Ce service permet de mettre à jour un mouvement de dépense")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
    Response update(ExpenditureMovementUpdateRequestDto request);

    /**
     * This DELETE still consumes a JSON body, so the movement to remove is described in the
     * request body rather than in the URL.
     */
    @Path(DELETE_PATH)
    @DELETE
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
    @Operation(operationId = DELETE_IDENTIFIER, description = "Ce service permet de supprimer un mouvement de dépense")
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
    Response delete(DeleteOneRequestDto request);

    @Getter @Setter
    class ExpenditureMovementCreateRequestDto extends AbstractAuditedRequestJsonDto {
        /**
         * Each JSON_* constant is the French JSON key bound to the field beneath it, and is public
         * so other code can use the same key instead of repeating the literal.
         */
        public static final String JSON_ACT_IDENTIFIER = "idActe";
        @JsonbProperty(JSON_ACT_IDENTIFIER) private String actIdentifier;

        public static final String JSON_ITEM_IDENTIFIER = "idDepense";
        @JsonbProperty(JSON_ITEM_IDENTIFIER) private String itemIdentifier;

        public static final String JSON_AMOUNT = "montant";
        /**
         * A primitive long, so a request that omits montant binds as 0 rather than null, and a
         * missing amount cannot be told apart from an explicit zero.
         */
        @JsonbProperty(JSON_AMOUNT) private long amount;
    }

    /**
     * The order annotation names identifier, code, name, auditWho and auditSession; the three
     * movement fields declared here are not among them.
     */
    @Getter @Setter @JsonbPropertyOrder({"identifier","code","name","auditWho","auditSession"})
    class ExpenditureMovementUpdateRequestDto extends ByIdentifierRequestDto {
        public static final String JSON_ACT_IDENTIFIER = "idActe";
        @JsonbProperty(JSON_ACT_IDENTIFIER) private String actIdentifier;

        public static final String JSON_ITEM_IDENTIFIER = "idDepense";
        @JsonbProperty(JSON_ITEM_IDENTIFIER) private String itemIdentifier;

        public static final String JSON_AMOUNT = "montant";
        // As on create, an update sent without montant carries 0.
        @JsonbProperty(JSON_AMOUNT) private long amount;
    }

    @Getter @Setter
    class GetManyResponseDto extends AbstractGetByPageResponseDto<ExpenditureMovementDto> {
        /**
         * Page items are exposed under the JSON key donnees; their element type matches the
         * GET_ONE response schema.
         */
        @JsonbProperty("donnees") private List<ExpenditureMovementDto> datas;
    }
}
